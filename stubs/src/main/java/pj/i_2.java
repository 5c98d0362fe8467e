// Stand-in for pj.i_2 (RxJava's shrunk Single operators, merged into one class chosen by kind): kind 0 flat-maps the value into the Single the function returns, kind 1 maps the value, kind 2 resumes after an error with the Single the function returns for it; built on RxJava 3's Single.
package pj;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class i_2 extends bj.t_2 {
    public final Object source;
    public final ej.h_2 function;
    public final int kind;

    public i_2(Object source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap((SingleSource<Object>) source);
        Single<Object> result;
        if (kind == 2) {
            result = upstream.onErrorResumeNext(error -> (SingleSource<Object>) function.apply(error));
        } else if (kind == 0) {
            result = upstream.flatMap(value -> (SingleSource<Object>) function.apply(value));
        } else {
            result = upstream.map(function::apply);
        }
        result.subscribe(observer);
    }
}
