package app.ui.event;

import common.BaseEvent;

/** Events for the trip list.
 */
public final class TripListEvent extends BaseEvent {

    /**
     * Accepts any enum, not only TripListAction; the payload is passed through unchecked.
     */
    public TripListEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
