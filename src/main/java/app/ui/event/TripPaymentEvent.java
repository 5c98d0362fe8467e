/*
 * Hands a TripPaymentAction and its payload to BaseEvent as an event.
 */
package app.ui.event;

import common.BaseEvent;

public final class TripPaymentEvent extends BaseEvent {
    public TripPaymentEvent(TripPaymentAction action, Object payload) {
        super(action, payload);
    }
}
