// Stand-in for mj.n_2 (RxJava's shrunk Maybe operators, merged into one class chosen by kind): kind 0 flat-maps into the Maybe the function returns, kind 1 maps the value, kind 3 turns an error into the function's value; built on RxJava 3's Maybe.
package mj;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class n_2 extends bj.h_2 {
    public final Object source;
    public final ej.h_2 function;
    public final int kind;

    public n_2(Object source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = source instanceof MaybeSource
                ? Maybe.wrap((MaybeSource<Object>) source)
                : Single.wrap((SingleSource<Object>) source).toMaybe();
        Maybe<Object> result;
        switch (kind) {
            case 0:
                result = upstream.flatMap(value -> (MaybeSource<Object>) function.apply(value));
                break;
            case 3:
                result = upstream.onErrorReturn(function::apply);
                break;
            default:
                result = upstream.map(function::apply);
                break;
        }
        result.subscribe(observer);
    }
}
