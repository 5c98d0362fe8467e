package app.ui.topup;

import app.core.UiEvent;

/**
 * An event of the wallet top-up screen; the value goes with its TopUpEventType.
 */
public final class TopUpEvent extends UiEvent {
    public TopUpEvent(TopUpEventType kind, Object value) {
        super(kind, value);
    }
}
