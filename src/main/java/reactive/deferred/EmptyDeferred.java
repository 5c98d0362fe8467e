/*
 * A shared singleton Deferred that completes at once without a value for every subscriber.
 */
package reactive.deferred;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import reactive.Deferred;

/**
 * The Deferred that completes at once without a value.
 */
public final class EmptyDeferred extends Deferred {
    public static final EmptyDeferred INSTANCE = new EmptyDeferred();

    private EmptyDeferred() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        // complete calls onSubscribe with an already-disposed handle, then onComplete, so
        // observers still get the normal signal order.
        EmptyDisposable.complete(observer);
    }
}
