package app.ui.event;

import common.BaseEvent;

/** Events for the about page.
 */
public final class AboutEvent extends BaseEvent {

    /**
     * Any enum compiles, not only AboutAction; the payload reaches BaseEvent unchecked.
     */
    public AboutEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
