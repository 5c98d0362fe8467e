package app.review.events;

import app.ui.event.RestrictionPickerAction;
import app.ui.event.RestrictionPickerEvent;
import commonutil.KeyValueEntry;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns (as a one-event source the screen's streams are flattened from) what the user does on the background restrictions list into the screen's events: kind 8 a
 * picked row (the restriction at its position chosen), kind 9 a tap on the skip button (the screen
 * is left for good: the request is not made again).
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
                return io.reactivex.rxjava3.core.Observable.just(new RestrictionPickerEvent(RestrictionPickerAction.CHOOSE_RESTRICTION, ((KeyValueEntry) value).key));
            default:
                return io.reactivex.rxjava3.core.Observable.just(new RestrictionPickerEvent(RestrictionPickerAction.EXIT_FOREVERMORE, null));
        }
    }
}
