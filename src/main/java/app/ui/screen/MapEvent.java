package app.ui.screen;

import common.BaseEvent;

/** Events of the map screen. */
public final class MapEvent extends BaseEvent {
    public MapEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
