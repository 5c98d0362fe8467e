package app.ui.event;

import common.BaseEvent;

public final class TripRatingEvent extends BaseEvent {
    public TripRatingEvent(TripRatingAction action, Object payload) {
        super(action, payload);
    }
}
