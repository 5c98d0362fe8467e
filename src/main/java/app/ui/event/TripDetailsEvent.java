/*
 * Hands a TripDetailsAction and its payload to BaseEvent as an event.
 */
package app.ui.event;

import common.BaseEvent;

public final class TripDetailsEvent extends BaseEvent {
    public TripDetailsEvent(TripDetailsAction action, Object payload) {
        super(action, payload);
    }
}
