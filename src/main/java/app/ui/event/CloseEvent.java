package app.ui.event;

import common.BaseEvent;

/** Event for a screen the user can only close.
 */
public final class CloseEvent extends BaseEvent {

    public CloseEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
