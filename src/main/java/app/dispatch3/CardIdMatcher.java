package app.dispatch3;

import java.util.Collection;

import app.core.PaymentGateway;
import payments.ChatId;

/**
 * Finds the card of the id among the cards given (kind 1): an Optional of it, empty when absent.
 */
public final class CardIdMatcher implements ej.h_2 {
    public final ChatId cardId;
    public final int kind;

    public CardIdMatcher(ChatId cardId, int kind) {
        this.cardId = cardId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cards) {
        return PaymentGateway.findCardById(cardId, (Collection) cards);
    }
}
