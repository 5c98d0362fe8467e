package app.observable;

import io.reactivex.rxjava3.core.Observable;

/**
 * Streams of one value, for the message pipelines.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    /** A stream that gives the value to each subscriber, then completes. */
    public static Observable<Object> of(Object value) {
        return Observable.just(value);
    }

    /** The same as of: a stream of the one value. */
    public static Observable<Object> just(Object value) {
        return Observable.just(value);
    }
}
