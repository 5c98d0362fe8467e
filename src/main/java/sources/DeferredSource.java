package sources;

import functions.Producer;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import streams.Deferred;

/**
 * Asks the producer for a source for each subscriber (kind 1) and passes on that source's
 * outcome.
 */
public final class DeferredSource extends Deferred {
    public final Producer producer;
    public final int kind;

    public DeferredSource(Producer producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.defer(() -> (SingleSource<Object>) producer.get()).subscribe(observer);
    }
}
