package reactive.single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import reactive.SingleCall;
import reactive.SingleResult;

/**
 * Subscribes to the source once, with the first subscriber, and gives its one result to every
 * subscriber.
 */
public final class SingleCached extends SingleCall {
    private final Single<Object> cached;

    public SingleCached(SingleResult source) {
        this.cached = source.cache();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        cached.subscribe(observer);
    }
}
