package app.ui.event;

import common.BaseEvent;

/**
 * Events for the order details dialog.
 */
public final class OrderDetailsEvent extends BaseEvent {

    /**
     * Any enum compiles, not only OrderDetailsAction; the payload is forwarded unchecked.
     */
    public OrderDetailsEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
