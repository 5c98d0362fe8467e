/*
 * Gates delivery of an Entry. dispatchIfFresh drops the entry unless the time since lastTimestamp
 * is positive and under twice the window. dispatch then requires both started and ready before
 * passing the entry to a DispatchAction built on this gate. A Throwable raised while that action
 * handles the entry is logged, not rethrown.
 */
package app.idle;

import app.events.Event;

import app.exception.ErrorStore;

import app.logging.Logger2;

import app.platform.PlatformScheduler;

import app.scheduling.Scheduler;

import java.util.concurrent.TimeUnit;

public final class TimeoutGate {
    public final ErrorStore errorStore;
    public final Scheduler scheduler;
    public final boolean retryEnabled;
    public final BrowserHost clickHandler;
    public final long windowMs;
    public final long maxElapsedMs;
    public boolean enabled = true;
    public boolean started;
    public boolean ready;
    public long lastTimestamp = 0;
    public Event lastEvent = null;
    public final Logger2 logger = Logger2.forClass(TimeoutGate.class);
    public Entry currentEntry = null;
    public Entry previousEntry = null;

    public TimeoutGate(ErrorStore errorStore, PlatformScheduler scheduler, boolean retryEnabled, BrowserHost clickHandler, long windowMs) {
        this.errorStore = errorStore;
        this.scheduler = scheduler;
        this.retryEnabled = retryEnabled;
        this.clickHandler = clickHandler;
        this.windowMs = windowMs;
        // Example: windowMs 500 gives 1000, so an entry 999 ms after lastTimestamp passes and one
        // at 1000 ms is dropped.
        this.maxElapsedMs = windowMs * 2;
    }

    public final void dispatchIfFresh(Entry entry) {
        long elapsed = this.scheduler.currentTime(TimeUnit.MILLISECONDS) - this.lastTimestamp;
        // Zero or negative elapsed time, with the clock at or before lastTimestamp, also drops the
        // entry.
        if (elapsed >= this.maxElapsedMs || elapsed <= 0) {
            return;
        }
        dispatch(entry);
    }

    public final void dispatch(Entry entry) {
        // With either flag false the entry is dropped, not held for later.
        if (!this.started || !this.ready) {
            return;
        }
        DispatchAction action = new DispatchAction(this, 6);
        if (entry != null) {
            try {
                action.accept(entry);
            } catch (Throwable th) {
                this.logger.error(th);
            }
        }
    }
}
