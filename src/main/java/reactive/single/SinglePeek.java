package reactive.single;

import io.reactivex.rxjava3.core.SingleObserver;
import reactive.SingleCall;
import reactive.SingleResult;

/**
 * The source, with the consumer told of its value (kind 2) or of its error (other kinds) on the
 * way.
 */
public final class SinglePeek extends SingleCall {
    public final SingleResult source;
    public final ej.f_2 consumer;
    public final int kind;

    public SinglePeek(SingleResult source, ej.f_2 consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        if (kind == 2) {
            source.doOnSuccess(consumer::accept).subscribe(observer);
        } else {
            source.doOnError(consumer::accept).subscribe(observer);
        }
    }
}
