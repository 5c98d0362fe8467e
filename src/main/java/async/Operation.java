package async;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A request being run: done once it has completed, failed or been cancelled.
 */
public final class Operation {
    private final Disposable subscription;

    public Operation(Disposable subscription) {
        this.subscription = subscription;
    }

    public boolean isDone() {
        return subscription.isDisposed();
    }
}
