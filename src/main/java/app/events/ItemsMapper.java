package app.events;

import java.util.function.Function;

/**
 * The value a list's signal gives its action, by kind: 7 the notification list's wish for more
 * items, passed on as it is.
 */
public final class ItemsMapper implements Function {
    public final int kind;

    public ItemsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object signal) {
        return signal;
    }
}
