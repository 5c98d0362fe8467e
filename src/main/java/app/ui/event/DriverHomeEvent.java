package app.ui.event;

import common.BaseEvent;

/** Event for the driver home page.
 */
public final class DriverHomeEvent extends BaseEvent {

    /**
     * Any enum fits, not only DriverHomeAction; the payload is forwarded unchecked.
     */
    public DriverHomeEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
