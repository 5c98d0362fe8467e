package reactive.single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import reactive.SingleResult;

/**
 * The source's value turned by the function (followed into it when the function gives a single).
 */
public final class SingleTransform extends SingleResult {
    public final SingleResult source;
    public final ej.h_2 function;
    public final int kind;

    public SingleTransform(SingleResult source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        // A function that gives a single (the DNS lookup's response check) is followed into it.
        source.flatMap(value -> {
            Object result = function.apply(value);
            return result instanceof SingleSource ? (SingleSource<Object>) result : Single.just(result);
        }).subscribe(observer);
    }
}
