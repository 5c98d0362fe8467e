/*
 * Wraps one non-null value as a Maybe that hands it to each subscriber.
 */
package results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * A Maybe that holds one value.
 */
public final class Result extends Maybe<Object> {
    public final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static Result of(Object value) {
        // A null value fails here, at creation, rather than later when something subscribes.
        if (value == null) {
            throw new NullPointerException("value is null");
        }
        return new Result(value);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        // Each observer receives the value through onSuccess, and no separate completion signal
        // follows.
        Maybe.just(value).subscribe(observer);
    }
}
