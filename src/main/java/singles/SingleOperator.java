package singles;

import io.reactivex.rxjava3.core.SingleObserver;

import streams.SingleResult;

/**
 * An operator on a Single, by kind: 1 hands the value to the consumer before passing it on
 * (doOnSuccess).
 */
public final class SingleOperator extends SingleResult {
    public final SingleResult source;
    public final ej.f_2 consumer;
    public final int kind;

    public SingleOperator(SingleResult source, ej.f_2 consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        switch (kind) {
            case 1:
                source.doOnSuccess(consumer::accept).subscribe(observer);
                break;
        }
    }
}
