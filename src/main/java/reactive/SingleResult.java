package reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * The app's Single of any value, on RxJava 3.
 */
public abstract class SingleResult extends bj.t_2 {

    /** A SingleResult that gives the value to each subscriber. */
    public static SingleResult of(Object value) {
        return wrap(Single.just(value));
    }

    /** A SingleResult that fails each subscriber with the error. */
    public static SingleResult failure(Throwable error) {
        return wrap(Single.error(error));
    }

    /** The single seen as a SingleResult; one already is returned as it is. */
    public static SingleResult wrap(Single<Object> single) {
        if (single instanceof SingleResult) {
            return (SingleResult) single;
        }
        return new SingleResult() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }
}
