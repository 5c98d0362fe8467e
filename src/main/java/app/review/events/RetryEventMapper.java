package app.review.events;

import app.ui.event.RestrictionPickerAction;
import app.ui.event.RestrictionPickerEvent;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns (as a one-event source the screen's streams are flattened from) a tap on the background restrictions screen's action button into leaving it (EXIT, kind
 * 9): the restrictions are lifted from their rows.
 */
public final class RetryEventMapper implements Function<Object, Object> {
    public final int kind;

    public RetryEventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return io.reactivex.rxjava3.core.Observable.just(new RestrictionPickerEvent(RestrictionPickerAction.EXIT, null));
    }
}
