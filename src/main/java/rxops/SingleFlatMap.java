package rxops;

import app.reactive.AsyncResult;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The single result of the function (a mapping to another single result) applied to the source's
 * value (flatMap). The request stages pass kinds 0 and 1; both flat-map alike. The function is
 * read as a mapping when the value comes.
 */
public final class SingleFlatMap extends AsyncResult {
    public final SingleSource source;
    public final Object function;
    public final int kind;

    public SingleFlatMap(SingleSource source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source)
                .flatMap(value -> (SingleSource<Object>) ((ej.h_2) function).apply(value))
                .subscribe(observer);
    }
}
