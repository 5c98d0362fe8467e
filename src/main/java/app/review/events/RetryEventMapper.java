package app.review.events;

import app.ui.event.TripListAction;
import app.ui.event.TripListEvent;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a tap on the reviews screen's retry button into a new load of the list (SHOW_MORE, kind 9).
 */
public final class RetryEventMapper implements Function<Object, Object> {
    public final int kind;

    public RetryEventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return new TripListEvent(TripListAction.SHOW_MORE, null);
    }
}
