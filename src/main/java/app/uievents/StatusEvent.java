package app.uievents;

import app.ui.UiEvent;

/**
 * An event of a payment status screen.
 */
public final class StatusEvent extends UiEvent {
    public StatusEvent(StatusEventType type, Object value) {
        super(type, value);
    }
}
