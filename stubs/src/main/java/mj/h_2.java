// Stand-in for mj.h_2 (RxJava's shrunk Maybe operators, merged into one class chosen by kind): kind 1 flat-maps the value into the Maybe, Single or Completable the function returns, kind 2 maps the value; made with an action instead, it runs the action once the Maybe ends; built on RxJava 3's Maybe.
package mj;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Completable;

public final class h_2 extends bj.h_2 {
    public final Object source;
    public final ej.h_2 function;
    public final ej.a_2 action;
    public final int kind;

    public h_2(Object source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.action = null;
        this.kind = kind;
    }

    /** Runs the action once the Maybe has ended (value, none, error or disposal). */
    public h_2(Object source, ej.a_2 action, int kind) {
        this.source = source;
        this.function = null;
        this.action = action;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = source instanceof MaybeSource
                ? Maybe.wrap((MaybeSource<Object>) source)
                : Single.wrap((SingleSource<Object>) source).toMaybe();
        Maybe<Object> result;
        if (action != null) {
            result = upstream.doFinally(action::run);
        } else if (kind == 1) {
            result = upstream.flatMap(value -> {
                Object next = function.apply(value);
                if (next instanceof MaybeSource) {
                    return (MaybeSource<Object>) next;
                }
                if (next instanceof SingleSource) {
                    return Single.wrap((SingleSource<Object>) next).toMaybe();
                }
                return Completable.wrap((CompletableSource) next).toMaybe();
            });
        } else {
            result = upstream.map(function::apply);
        }
        result.subscribe(observer);
    }
}
