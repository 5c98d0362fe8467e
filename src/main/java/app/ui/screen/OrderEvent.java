package app.ui.screen;

import common.BaseEvent;

/** Events of the order screen. */
public final class OrderEvent extends BaseEvent {
    public OrderEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
