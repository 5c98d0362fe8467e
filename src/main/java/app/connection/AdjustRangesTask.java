/*
 * Narrows the delta window kept in the sender's Storage using one ping measurement, then reports
 * whether the window moved. PingJob creates it with the QueuedSender it runs on. Every read and
 * write of minDelta and maxDelta happens while holding the Storage monitor. The change flag goes
 * to onConnectionClosed only after that lock is released.
 */
package app.connection;

import app.messaging4.QueuedSender;
import sync.Storage;

public final class AdjustRangesTask implements ej.a_2 {
    public final QueuedSender syncer;
    public final long minRange;
    public final long maxRange;

    public AdjustRangesTask(QueuedSender queuedSender, long minRange, long maxRange) {
        this.syncer = queuedSender;
        this.minRange = minRange;
        this.maxRange = maxRange;
    }

    @Override
    public final void run() {
        QueuedSender queuedSender = this.syncer;
        long rangeStart = this.minRange;
        long rangeEnd = this.maxRange;
        // Nothing is done when the sender has no Storage attached.
        Storage storage = queuedSender.callback;
        if (storage == null) {
            return;
        }
        // The new window is [maxRange - minRange, maxRange]; for example minRange 40 and maxRange
        // 100 give [60, 100].
        long lower = rangeEnd - rangeStart;
        boolean changed = false;
        synchronized (storage) {
            // This is true only when minRange is negative.
            if (lower > rangeEnd) {
                throw new RuntimeException("min > max");
            }
            long currentMin = storage.minDelta;
            long currentMax = storage.maxDelta;
            // A stored min above the stored max counts as no window yet, so the new window is
            // taken whole.
            if (currentMin > currentMax) {
                storage.minDelta = lower;
                storage.maxDelta = rangeEnd;
                changed = true;
            } else {
                // The two windows are intersected: stored [50, 90] with new [60, 100] gives [60,
                // 90]. If the result equals the stored window, changed stays false.
                long max = Math.max(currentMin, lower);
                long min = Math.min(storage.maxDelta, rangeEnd);
                if (max <= min) {
                    if (!(storage.minDelta == max && storage.maxDelta == min)) {
                        changed = true;
                    }
                    if (changed) {
                        storage.minDelta = max;
                        storage.maxDelta = min;
                    }
                } else {
                    // When the windows do not overlap, for example stored [0, 10] against [60,
                    // 100], the old window is dropped and the new one adopted.
                    storage.minDelta = lower;
                    storage.maxDelta = rangeEnd;
                    changed = true;
                }
            }
            storage.logger.debug("TimeSyncer.adjustRanges({},{}); Delta = {}", lower, rangeEnd, storage.delta());
            // Publishes whether a non-empty window now exists.
            storage.syncedSubject.onNext(storage.minDelta <= storage.maxDelta);
        }
        queuedSender.onConnectionClosed(changed);
    }
}
