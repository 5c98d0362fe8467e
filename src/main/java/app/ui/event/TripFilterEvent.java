/*
 * Hands a TripFilterAction and its payload to BaseEvent as an event.
 */
package app.ui.event;

import common.BaseEvent;

public final class TripFilterEvent extends BaseEvent {
    public TripFilterEvent(TripFilterAction action, Object payload) {
        super(action, payload);
    }
}
