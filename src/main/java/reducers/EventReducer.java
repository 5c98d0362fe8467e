package reducers;

import java.util.function.BiFunction;

/**
 * Builds a screen's event from its action and value, by kind: 16 the message compose screen's
 * events.ScreenEvent.
 */
public final class EventReducer implements BiFunction {
    public final int kind;

    public EventReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        if (kind == 16) {
            return new events.ScreenEvent((Enum) action, value);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
