package app.reactive.single;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import app.reactive.AsyncResult;

/**
 * The source's value through a function: kind 0 continues with the result the function makes of
 * it, any other kind maps it.
 */
public final class ResultChain extends AsyncResult {
    public final AsyncResult source;
    public final ej.h_2 function;
    public final int kind;

    public ResultChain(AsyncResult source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        if (kind == 0) {
            source.flatMap(value -> (SingleSource<Object>) function.apply(value)).subscribe(observer);
        } else {
            source.map(function::apply).subscribe(observer);
        }
    }
}
