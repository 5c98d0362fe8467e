/*
 * Hands a CustomTripAction and its payload to BaseEvent as an event.
 */
package app.ui.event;

import common.BaseEvent;

public final class CustomTripEvent extends BaseEvent {
    public CustomTripEvent(CustomTripAction action, Object payload) {
        super(action, payload);
    }
}
