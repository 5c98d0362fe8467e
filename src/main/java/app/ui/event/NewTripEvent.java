/*
 * Hands a NewTripAction and its payload to BaseEvent as an event.
 */
package app.ui.event;

import common.BaseEvent;

public final class NewTripEvent extends BaseEvent {
    public NewTripEvent(NewTripAction action, Object payload) {
        super(action, payload);
    }
}
