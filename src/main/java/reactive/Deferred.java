package reactive;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * The app's Maybe of any value, on RxJava 3: a value, nothing, or an error, once.
 */
public abstract class Deferred extends bj.h_2 {

    /** The maybe seen as a Deferred; one already is returned as it is. */
    public static Deferred wrap(Maybe<Object> maybe) {
        if (maybe instanceof Deferred) {
            return (Deferred) maybe;
        }
        return new Deferred() {
            @Override
            protected void subscribeActual(MaybeObserver<? super Object> observer) {
                maybe.subscribe(observer);
            }
        };
    }

    /** The value, or fallback when this completes without one. */
    public final SingleResult orElse(Object fallback) {
        return SingleResult.wrap(defaultIfEmpty(fallback));
    }
}
