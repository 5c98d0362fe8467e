package app.reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The app's single result, on RxJava 3's Single.
 */
public abstract class AsyncResult extends Single<Object> {

    public static AsyncResult just(Object value) {
        return of(Single.just(value));
    }

    /** The single seen as an AsyncResult; one already is returned as it is. */
    public static AsyncResult of(SingleSource<Object> source) {
        if (source instanceof AsyncResult) {
            return (AsyncResult) source;
        }
        return new AsyncResult() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }
}
