// Stand-in for mj.l (RxJava's shrunk Maybe filter and map, merged into one class chosen by kind): kind 0 keeps the value only when the predicate passes, kind 1 maps it; built on RxJava 3's Maybe.
package mj;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class l extends bj.h_2 {
    public final Object source;
    public final Object function;
    public final int kind;

    public l(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = source instanceof MaybeSource
                ? Maybe.wrap((MaybeSource<Object>) source)
                : Single.wrap((SingleSource<Object>) source).toMaybe();
        Maybe<Object> result = kind == 0
                ? upstream.filter(((ej.i_2) function)::test)
                : upstream.map(((ej.h_2) function)::apply);
        result.subscribe(observer);
    }
}
