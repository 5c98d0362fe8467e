// Stand-in for ij.b_2 (RxJava's shrunk filter operators, merged into one class chosen by kind): keeps the value of a Maybe or Single source only when the predicate passes, else completes empty; built on RxJava 3's filter.
package ij;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class b_2 extends bj.h_2 {
    public final int kind;
    public final Object source;
    public final ej.i_2 predicate;

    public b_2(int kind, Object source, ej.i_2 predicate) {
        this.kind = kind;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = source instanceof MaybeSource
                ? Maybe.wrap((MaybeSource<Object>) source)
                : Single.wrap((SingleSource<Object>) source).toMaybe();
        upstream.filter(predicate::test).subscribe(observer);
    }
}
