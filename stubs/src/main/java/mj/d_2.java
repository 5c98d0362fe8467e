// Stand-in for mj.d_2 (RxJava's MaybeCallbackObserver under its shrunk name): the subscription a Maybe's subscribe(onSuccess, onError, onComplete) makes; e() tells whether it is disposed.
package mj;

import io.reactivex.rxjava3.disposables.Disposable;

public final class d_2 implements cj.c_2 {
    private final Disposable subscription;

    public d_2(Disposable subscription) {
        this.subscription = subscription;
    }

    /** Whether the subscription is disposed: it ended, or was cancelled (shrunk isDisposed). */
    public boolean e() {
        return isDisposed();
    }

    @Override
    public void dispose() {
        subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscription.isDisposed();
    }
}
