package actions;

import app.throttle.LibraryThrottler;

import java.util.function.Consumer;

import monitoring.PerformanceMonitor;

/**
 * Applies a library's enabled state by kind: 1 switches performance collection, on only when the
 * library is enabled and performance analytics are allowed.
 */
public final class ActionConsumer implements Consumer {
    public final int kind;
    public final LibraryThrottler owner;
    public final boolean allowed;

    public ActionConsumer(int kind, LibraryThrottler owner, boolean allowed) {
        this.kind = kind;
        this.owner = owner;
        this.allowed = allowed;
    }

    @Override
    public void accept(Object enabled) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        PerformanceMonitor monitor = owner.performanceMonitor;
        monitor.collectionEnabled = allowed && (Boolean) enabled;
    }
}
