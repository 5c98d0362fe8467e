package functions;

import app.dispatch8.BaseNode;

import java.util.Optional;

/**
 * Kinds 18 and 20: what a payment step's screen closed with (empty when it gave nothing).
 */
public final class MessagePredicate implements ej.h_2 {
    public final int kind;

    public MessagePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        return Optional.ofNullable(((BaseNode) screen).result);
    }
}
