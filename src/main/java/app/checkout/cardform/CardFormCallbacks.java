package app.checkout.cardform;

import formatting.Digits;

/**
 * The card form's hooks on what is typed into its card fields, by kind. As a peek, each clears
 * the error shown under the field being typed into: 0 and 4 the card number (after and before its
 * digits are taken), 1 the expiry, 3 the CVV. As a mapper, 2 keeps the CVV's digits.
 */
public final class CardFormCallbacks implements ej.f_2, ej.h_2 {
    public final CardFormFeature feature;
    public final int kind;

    public CardFormCallbacks(CardFormFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        CardFormScreen screen = (CardFormScreen) feature.state();
        switch (kind) {
            case 0:
            case 4:
                screen.cardNumber.showError(null);
                return;
            case 1:
                screen.expireDate.showError(null);
                return;
            case 3:
                screen.cvv.showError(null);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                return Digits.of(value);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
