package app.ui.event;

import common.BaseEvent;

/** Event for the trip order.
 */
public final class TripOrderEvent extends BaseEvent {

    /**
     * Any enum fits, not only TripOrderAction; the payload passes through unchecked.
     */
    public TripOrderEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
