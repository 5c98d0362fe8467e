package app.review.events;

import app.ui.event.RestrictionPickerAction;
import app.ui.event.RestrictionPickerEvent;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns (as a one-event source the screen's streams are flattened from) the background restrictions screen's back button into its EXIT event (kind 9).
 */
public final class ClickEventMapper implements Function<Object, Object> {
    public final int kind;

    public ClickEventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return io.reactivex.rxjava3.core.Observable.just(new RestrictionPickerEvent(RestrictionPickerAction.EXIT, null));
    }
}
