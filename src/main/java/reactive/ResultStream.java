package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * The app's Observable of any value, on RxJava 3, with the factories its mappers return.
 */
public abstract class ResultStream extends Observable<Object> {

    /**
     * Emits the value to each subscriber, then completes.
     */
    public static ResultStream of(Object value) {
        return wrap(Observable.just(value));
    }

    /**
     * Like of, but a null value gives a stream that completes at once.
     */
    public static ResultStream ofNullable(Object value) {
        return value == null ? wrap(Observable.empty()) : of(value);
    }

    /**
     * Fails each subscriber with the error.
     */
    public static ResultStream failure(Throwable error) {
        return wrap(Observable.error(error));
    }

    private static ResultStream wrap(Observable<Object> source) {
        return new ResultStream() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }
}
