// Stand-in for kj.a_2 (RxJava's shrunk Completable operators, merged by kind): kind 3 completes instead of failing when the predicate accepts the error (onErrorComplete); kind 4 goes on with the Completable the function makes of the error (onErrorResumeNext); kind 5 runs the Completable the function makes of a Maybe's value (flatMapCompletable); an empty Maybe completes; kind 7 runs the Completable the function makes of each value of an Observable, one after another (concatMapCompletable); kind 1 runs the action once the Completable completes, fails or is disposed (doFinally).
package kj;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

public final class a_2 extends bj.a_2 {
    public final int kind;
    public final Object source;
    public final Object function;

    public a_2(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind == 3) {
            Completable.wrap((CompletableSource) source)
                    .onErrorComplete(error -> ((ej.i_2) function).test(error))
                    .subscribe(observer);
            return;
        }
        if (kind == 7) {
            io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) source)
                    .concatMapCompletable(value -> (CompletableSource) ((ej.h_2) function).apply(value), 2)
                    .subscribe(observer);
            return;
        }
        if (kind == 1) {
            Completable.wrap((CompletableSource) source).doFinally(((ej.a_2) function)::run).subscribe(observer);
            return;
        }
        if (kind == 4) {
            Completable.wrap((CompletableSource) source)
                    .onErrorResumeNext(error -> (CompletableSource) ((ej.h_2) function).apply(error))
                    .subscribe(observer);
            return;
        }
        Maybe.wrap((MaybeSource<Object>) source)
                .flatMapCompletable(value -> (CompletableSource) ((ej.h_2) function).apply(value))
                .subscribe(observer);
    }
}
