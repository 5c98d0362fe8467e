package app.ui.event;

import common.BaseEvent;

/** Events for the back page.
 */
public final class BackEvent extends BaseEvent {

    /**
     * Any enum compiles, not only BackAction; the payload reaches BaseEvent unchecked.
     */
    public BackEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
