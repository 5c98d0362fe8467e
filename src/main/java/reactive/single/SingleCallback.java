/*
 * Runs a consumer on the source Single's value before passing that value on; errors skip the
 * consumer.
 */
package reactive.single;

import io.reactivex.rxjava3.core.SingleObserver;
import reactive.SingleResult;

/**
 * The source, with the callback given its value before subscribers get it.
 */
public final class SingleCallback extends SingleResult {
    public final SingleResult source;
    public final ej.f_2 onSuccess;
    public final int kind;

    public SingleCallback(SingleResult source, ej.f_2 onSuccess, int kind) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        // If the consumer throws, the subscriber gets that error instead of the value.
        source.doOnSuccess(onSuccess::accept).subscribe(observer);
    }
}
