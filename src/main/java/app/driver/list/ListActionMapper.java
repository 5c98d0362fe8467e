package app.driver.list;

import java.util.function.BiFunction;


/**
 * Builds the event a screen sends its presenter from an action and its value; kind is the screen:
 * the transaction list (0), whose presenter reads TransactionsEvents.
 */
public final class ListActionMapper implements BiFunction {
    public final int kind;

    public ListActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new app.events.TransactionsEvent((Enum) action, value);
    }
}
