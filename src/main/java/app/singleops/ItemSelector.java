package app.singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The source Single, with its failure also handed to the consumer before it reaches the observer
 * (RxJava's Single doOnError).
 */
public final class ItemSelector extends Single<Object> {
    public final SingleSource<Object> source;
    public final ej.f_2 onError;
    public final int kind;

    public ItemSelector(SingleSource<Object> source, ej.f_2 onError, int kind) {
        this.source = source;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).doOnError(onError::accept).subscribe(observer);
    }
}
