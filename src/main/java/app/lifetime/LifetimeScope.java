/*
 * Collects disposables until the first dispose, then disposes each of them once. After that, track
 * disposes anything passed to it right away instead of keeping it. All state is guarded by the
 * scope's monitor.
 */
package app.lifetime;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps subscriptions that live as long as the scope; dispose ends all of them.
 */
public class LifetimeScope implements Disposable {
    public final int kind;
    public final List<Disposable> tracked;
    public boolean disposed;

    public LifetimeScope(int initialCapacity, int kind) {
        this.kind = kind;
        this.tracked = new ArrayList<>(initialCapacity);
    }

    public synchronized void track(Disposable disposable) {
        if (disposed) {
            disposable.dispose();
            return;
        }
        tracked.add(disposable);
    }

    @Override
    public void dispose() {
        List<Disposable> toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // The list is copied and cleared under the lock but disposed outside it, so a
            // disposable's own dispose cannot block on this scope. The disposed flag makes later
            // calls return early.
            toDispose = new ArrayList<>(tracked);
            tracked.clear();
        }
        for (Disposable d : toDispose) {
            d.dispose();
        }
    }

    @Override
    public synchronized boolean isDisposed() {
        return disposed;
    }
}
