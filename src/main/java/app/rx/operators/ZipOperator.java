package app.rx.operators;

import app.dispatch6.Context2;
import app.rx.core.Stream;
import app.rx.functions.Scheduler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * The source's values, each also handed to onNext; an error also goes to onError, completion runs
 * onComplete, either end then runs onAfterTerminate, and disposal runs onDispose.
 */
public final class ZipOperator extends Stream {
    public final Stream source;
    public final ej.f_2 onNext;
    public final Context2 onError;
    public final Scheduler onComplete;
    public final Scheduler onAfterTerminate;
    public final Scheduler onDispose;

    public ZipOperator(Stream source, ej.f_2 onNext, Context2 onError, Scheduler onComplete,
            Scheduler onAfterTerminate, Scheduler onDispose) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source)
                .doOnNext(onNext::accept).doOnError(onError::accept).doOnComplete(onComplete::run)
                .doAfterTerminate(onAfterTerminate::run)
                .doOnDispose(onDispose::run)
                .subscribe(observer);
    }
}
