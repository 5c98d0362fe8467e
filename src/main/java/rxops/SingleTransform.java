package rxops;

import app.reactive.AsyncResult;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * An operator on a single result, by kind: 2 hands the value to the consumer before passing it on
 * (doOnSuccess), so a consumer that throws fails the result.
 */
public final class SingleTransform extends AsyncResult {
    public final SingleSource source;
    public final ej.f_2 consumer;
    public final int kind;

    public SingleTransform(SingleSource source, ej.f_2 consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).doOnSuccess(consumer::accept).subscribe(observer);
    }
}
