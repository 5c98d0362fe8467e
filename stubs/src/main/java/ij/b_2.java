// Stand-in for ij.b_2 (RxJava's shrunk filter operators, merged into one class chosen by kind): kind 0 maps the value of a Maybe or Single source, the other kinds keep it only when the predicate passes, else complete empty; built on RxJava 3's map and filter.
package ij;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class b_2 extends bj.h_2 {
    public final int kind;
    public final Object source;
    public final Object predicate;

    public b_2(int kind, Object source, Object predicate) {
        this.kind = kind;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = source instanceof MaybeSource
                ? Maybe.wrap((MaybeSource<Object>) source)
                : Single.wrap((SingleSource<Object>) source).toMaybe();
        (kind == 0 ? upstream.map(((ej.h_2) predicate)::apply) : upstream.filter(((ej.i_2) predicate)::test)).subscribe(observer);
    }
}
