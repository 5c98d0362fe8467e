package app.ui.event;

import common.BaseEvent;

/** Events for the session page.
 */
public final class SessionEvent extends BaseEvent {

    /**
     * Any enum fits, not only SessionAction; the payload reaches BaseEvent unchecked.
     */
    public SessionEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
