/*
 * Hands a TripChatAction and its payload to BaseEvent as an event.
 */
package app.ui.event;

import common.BaseEvent;

public final class TripChatEvent extends BaseEvent {
    public TripChatEvent(TripChatAction action, Object payload) {
        super(action, payload);
    }
}
