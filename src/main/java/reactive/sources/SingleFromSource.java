/*
 * Adapts any SingleSource into a SingleCall, so it gains runOn and deliverOn.
 */
package reactive.sources;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import reactive.SingleCall;

/**
 * A SingleCall over a source of one result.
 */
public final class SingleFromSource extends SingleCall {
    public final SingleSource<Object> source;
    public final int kind;

    public SingleFromSource(SingleSource<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        // Each subscriber subscribes directly to the source, with no caching or operator between
        // them.
        source.subscribe(observer);
    }
}
