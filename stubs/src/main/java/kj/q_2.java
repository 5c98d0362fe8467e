// Stand-in for kj.q_2 (RxJava's CompletablePeek under its shrunk name): runs the given callbacks on subscribe, error, completion, termination (either way) and after termination, on RxJava 3's Completable.
package kj;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class q_2 extends bj.a_2 {
    public final bj.a_2 source;
    public final ej.f_2 onSubscribe;
    public final ej.f_2 onError;
    public final ej.a_2 onComplete;
    public final ej.a_2 onTerminate;
    public final ej.a_2 onAfterTerminate;

    public q_2(bj.a_2 source, ej.f_2 onSubscribe, ej.f_2 onError, ej.a_2 onComplete, ej.a_2 onTerminate, ej.a_2 onAfterTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.doOnSubscribe(onSubscribe::accept)
                .doOnError(onError::accept)
                .doOnComplete(onComplete::run)
                .doOnTerminate(onTerminate::run)
                .doAfterTerminate(onAfterTerminate::run)
                .subscribe(observer);
    }
}
