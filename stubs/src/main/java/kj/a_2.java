// Stand-in for kj.a_2 (RxJava's shrunk Completable operators, merged by kind): kind 5 runs the Completable the function makes of a Maybe's value (flatMapCompletable); an empty Maybe completes.
package kj;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

public final class a_2 extends bj.a_2 {
    public final int kind;
    public final Object source;
    public final ej.h_2 function;

    public a_2(int kind, Object source, ej.h_2 function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Maybe.wrap((MaybeSource<Object>) source)
                .flatMapCompletable(value -> (CompletableSource) function.apply(value))
                .subscribe(observer);
    }
}
