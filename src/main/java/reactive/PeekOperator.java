package reactive;

import app.stream.EventStream;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * The source's values unchanged, each first handed to onNext; an error goes to onError and the
 * end to onComplete before the observer hears of them.
 */
public final class PeekOperator extends EventStream {
    public final ObservableSource source;
    public final ej.f_2 onNext;
    public final ej.f_2 onError;
    public final ej.a_2 onComplete;

    public PeekOperator(ObservableSource source, ej.f_2 onNext, ej.f_2 onError, ej.a_2 onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source)
                .doOnNext(onNext::accept)
                .doOnError(onError::accept)
                .doOnComplete(onComplete::run)
                .subscribe(observer);
    }
}
