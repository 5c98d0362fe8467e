// Stand-in for kj.w_2 (RxJava's shrunk Single operators that end with a fallback value, merged by kind): kind 0 turns a Completable into a Single of the supplier's value or the given value (toSingle); kind 2 replaces a Single's error by the function's value for it or the given value (onErrorReturn).
package kj;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class w_2 extends bj.t_2 {
    public final Object source;
    public final Object function;
    public final Object value;
    public final int kind;

    public w_2(Object source, Object function, Object value, int kind) {
        this.source = source;
        this.function = function;
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        if (kind == 0) {
            Completable.wrap((CompletableSource) source)
                    .toSingle(() -> function != null ? ((ej.j_2) function).get() : value)
                    .subscribe(observer);
            return;
        }
        Single.wrap((SingleSource<Object>) source)
                .onErrorReturn(error -> function != null ? ((ej.h_2) function).apply(error) : value)
                .subscribe(observer);
    }
}
