package app.inject;

import java.util.Optional;

import app.cards.PaymentCard;
import app.core.CardStore;

/**
 * Gives the card found (an Optional) the security code typed for this payment (kind 24); the
 * stored card is left as it is.
 */
public final class CardCodeFunction implements ej.h_2 {
    public final String cvv;
    public final int kind;
    public final CardStore store;

    public CardCodeFunction(String cvv, int kind, CardStore store) {
        this.cvv = cvv;
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object apply(Object found) {
        return ((Optional<PaymentCard>) found).map(card -> new PaymentCard(card.id, cvv));
    }
}
