/*
 * Hands a TripCancelAction and its payload to BaseEvent; the cast to Enum throws for a non-enum
 * action.
 */
package app.ui.event;

import common.BaseEvent;

public final class TripCancelEvent extends BaseEvent {
    public TripCancelEvent(TripCancelAction action, Object payload) {
        super((Enum) action, payload);
    }
}
