package chain;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import reactive.SingleResult;

/**
 * A single's value passed on through a function: kind 1 maps the value, any other kind
 * continues with the single the function makes of it.
 */
public final class ChainedResult extends SingleResult {
    public final SingleSource<Object> source;
    public final ej.h_2 function;
    public final int kind;

    public ChainedResult(SingleSource<Object> source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap(source);
        Single<Object> result = kind == 1
                ? upstream.map(function::apply)
                : upstream.flatMap(value -> (SingleSource<Object>) function.apply(value));
        result.subscribe(observer);
    }
}
