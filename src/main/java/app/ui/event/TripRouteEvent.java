/*
 * Hands a TripRouteAction and its payload to BaseEvent as an event.
 */
package app.ui.event;

import common.BaseEvent;

public final class TripRouteEvent extends BaseEvent {
    public TripRouteEvent(TripRouteAction action, Object payload) {
        super(action, payload);
    }
}
