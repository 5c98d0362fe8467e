/*
 * Collects subscriptions under a lock and disposes them all at most once; after that, add disposes
 * its argument at once.
 */
package disposables;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscriptions disposed together; one added after dispose is disposed at once.
 */
public final class SubscriptionSet implements Subscription {
    private final List<Subscription> subscriptions = new ArrayList<>();
    private boolean disposed;

    public void add(Subscription subscription) {
        synchronized (this) {
            if (!disposed) {
                subscriptions.add(subscription);
                return;
            }
        }
        // Runs outside the lock, so the subscription's own dispose never holds up other threads
        // using this set.
        subscription.dispose();
    }

    @Override
    public void dispose() {
        List<Subscription> toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // Copied and cleared under the lock, then disposed after releasing it; a second
            // dispose returns early.
            toDispose = new ArrayList<>(subscriptions);
            subscriptions.clear();
        }
        for (Subscription subscription : toDispose) {
            subscription.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
