package app.reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * The app's stream of values, a source of RxJava 3 observers.
 */
public abstract class AsyncStream implements ObservableSource<Object> {

    /** Emits each item in order, then completes. */
    public static AsyncStream from(Iterable items) {
        return of(Observable.fromIterable((Iterable<Object>) items));
    }

    /** The source seen as an AsyncStream; one already is returned as it is. */
    public static AsyncStream of(ObservableSource<Object> source) {
        if (source instanceof AsyncStream) {
            return (AsyncStream) source;
        }
        return new AsyncStream() {
            @Override
            public void subscribe(Observer<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final Observable<Object> toObservable() {
        return Observable.wrap(this);
    }

    /** The first value, or the fallback when the stream completes without one. */
    public final AsyncResult firstOrDefault(Object fallback) {
        return AsyncResult.of(toObservable().first(fallback));
    }

    /** The first value; a stream that completes without one fails. */
    public final AsyncResult firstOrError() {
        return AsyncResult.of(toObservable().firstOrError());
    }
}
