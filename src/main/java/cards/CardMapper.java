package cards;

import payments.ChatId;

import java.util.function.Function;

/**
 * Kind 14: a card payment method as the balance screen keeps it, by its id's value.
 */
public final class CardMapper implements Function {
    public final int kind;

    public CardMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object id) {
        return ((ChatId) id).value;
    }
}
