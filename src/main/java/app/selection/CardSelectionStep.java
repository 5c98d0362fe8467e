package app.selection;

import app.payment.PaymentFlow;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;

/**
 * The card selection the payment flow launches when the driver changes the card (kind 6): it
 * offers the account's card ids, and answers with them (nothing when the account has none).
 */
public final class CardSelectionStep implements ej.h_2 {
    public final int kind;
    public final PaymentFlow flow;
    public final ArrayList cardIds;

    public CardSelectionStep(int kind, PaymentFlow flow, ArrayList cardIds) {
        this.kind = kind;
        this.flow = flow;
        this.cardIds = cardIds;
    }

    @Override
    public Object apply(Object host) {
        return cardIds == null || cardIds.isEmpty() ? Maybe.empty() : Maybe.just(cardIds);
    }
}
