package app.review.events;

import app.ui.event.TripListAction;
import app.ui.event.TripListEvent;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns what the user does on the reviews list into the screen's events: kind 8 a picked review
 * (SELECT_TRIP with it), kind 9 a tap on "more" (SHOW_MORE).
 */
public final class ReviewEventMapper implements Function<Object, Object> {
    public final int kind;

    public ReviewEventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 8:
                return new TripListEvent(TripListAction.SELECT_TRIP, value);
            default:
                return new TripListEvent(TripListAction.SHOW_MORE, null);
        }
    }
}
