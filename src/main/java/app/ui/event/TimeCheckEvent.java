package app.ui.event;

import common.BaseEvent;

/** Events for the time check page.
 */
public final class TimeCheckEvent extends BaseEvent {

    /**
     * Accepts any enum constant, not only TimeCheckAction; the payload goes unchecked.
     */
    public TimeCheckEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
