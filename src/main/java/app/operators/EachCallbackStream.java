/*
 * Wraps a source so that each value, its error and its completion go to their callbacks before
 * they reach the downstream observer. The chain is built again on every subscribe, so each
 * subscriber gets its own.
 */
package app.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** The source's values and end, each handed to its callback before it is passed on (doOnEach). */
public final class EachCallbackStream extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final ej.f_2 onNext;
    public final ej.f_2 onError;
    public final ej.a_2 onComplete;

    public EachCallbackStream(ObservableSource source, ej.f_2 onNext, ej.f_2 onError, ej.a_2 onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // If onNext throws, doOnNext disposes the source and sends that exception downstream as
        // the error.
        Observable.wrap(source).doOnNext(onNext::accept).doOnError(onError::accept).doOnComplete(onComplete::run)
                .subscribe(observer);
    }
}
