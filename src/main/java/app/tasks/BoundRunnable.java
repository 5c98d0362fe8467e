package app.tasks;

import app.lifecycle.RemoteConfigFetcher;

/**
 * A runnable bound to target; kind 8 asks a RemoteConfigFetcher to fetch when due.
 */
public final class BoundRunnable implements Runnable
{
    public final Object target;
    public final int kind;

    public BoundRunnable(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((RemoteConfigFetcher)this.target).scheduleFetch();
    }
}
