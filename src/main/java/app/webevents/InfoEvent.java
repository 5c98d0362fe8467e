package app.webevents;

import app.ui.UiEvent;

/**
 * An event of an info screen.
 */
public final class InfoEvent extends UiEvent {
    public InfoEvent(InfoEventType type, Object value) {
        super(type, value);
    }
}
