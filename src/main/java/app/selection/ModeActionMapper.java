package app.selection;

import java.util.function.BiFunction;

import app.dispatch8.ViewCommand;

/**
 * Builds the event a screen sends its presenter from an action and its value, as a command event
 * (the action and the value); kind is the screen: the mode selection screen (18).
 */
public final class ModeActionMapper implements BiFunction {
    public final int kind;

    public ModeActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new ViewCommand((Enum) action, value);
    }
}
