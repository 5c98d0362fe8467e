package app.uievents;

import app.ui.UiEvent;

/**
 * An event of the theme settings screen; a SELECT_MODE event carries the chosen ThemeMode.
 */
public final class ThemeEvent extends UiEvent {
    public ThemeEvent(ThemeEventType type, Object value) {
        super(type, value);
    }
}
