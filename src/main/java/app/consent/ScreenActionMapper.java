package app.consent;

import java.util.function.BiFunction;

import app.dispatch8.ViewCommand;

/**
 * Builds the event a screen sends its presenter from an action and its value, as a command event
 * (the action and the value); kind is the screen: the consent screen (0), the date choice (6), the e-mail and phone form (9), the account form (12), the top-up details (13), the banner screen (17) and the notifications list (20).
 */
public final class ScreenActionMapper implements BiFunction {
    public final int kind;

    public ScreenActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new ViewCommand((Enum) action, value);
    }
}
