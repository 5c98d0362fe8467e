package app.checkout.cardform;

import ui.TextFieldView;

/**
 * Run as a text is typed into one of the card form's other fields, by kind: it clears the error
 * under that field (0 name, 1 postal code, 2 email, 3 DNI, 4 city, 5 street, 6 payer name, 7 phone
 * number).
 */
public final class FieldCallbacks implements Runnable {
    public final CardFormFeature feature;
    public final int kind;

    public FieldCallbacks(CardFormFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void run() {
        field((CardFormScreen) feature.state()).showError(null);
    }

    private TextFieldView field(CardFormScreen screen) {
        switch (kind) {
            case 0:
                return screen.name;
            case 1:
                return screen.postalCode;
            case 2:
                return screen.email;
            case 3:
                return screen.dni;
            case 4:
                return screen.city;
            case 5:
                return screen.streetAddress1;
            case 6:
                return screen.payerName;
            case 7:
                return screen.nationalNumber;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
