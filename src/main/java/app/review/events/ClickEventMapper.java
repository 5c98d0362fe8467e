package app.review.events;

import app.ui.event.TripListAction;
import app.ui.event.TripListEvent;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the reviews screen's back button into its EXIT event (kind 9).
 */
public final class ClickEventMapper implements Function<Object, Object> {
    public final int kind;

    public ClickEventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return new TripListEvent(TripListAction.EXIT, null);
    }
}
