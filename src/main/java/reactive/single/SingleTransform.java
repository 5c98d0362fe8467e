package reactive.single;

import io.reactivex.rxjava3.core.SingleObserver;
import reactive.SingleResult;

/**
 * The source's value turned by the function.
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
        source.map(function::apply).subscribe(observer);
    }
}
