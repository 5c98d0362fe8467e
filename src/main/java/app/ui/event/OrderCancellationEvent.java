package app.ui.event;

import common.BaseEvent;

/** Events for the order cancellation dialog.
 */
public final class OrderCancellationEvent extends BaseEvent {

    /**
     * Any enum compiles, not only OrderCancellationAction; the payload goes through unchecked.
     */
    public OrderCancellationEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
