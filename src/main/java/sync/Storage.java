package sync;

import logging.Logger2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The time syncer's state: the range [minDelta, maxDelta] known to hold the server clock minus
 * the local clock, narrowed by each ping. A range with minDelta above maxDelta is empty: nothing
 * is known yet. syncedSubject tells whether the range is set.
 */
public class Storage {
    public final Logger2 logger = Logger2.forClass(Storage.class);
    public final BehaviorSubject<Boolean> syncedSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    public long minDelta = Long.MAX_VALUE;
    public long maxDelta = Long.MIN_VALUE;

    /**
     * The middle of the known range: the best estimate of server time minus local time.
     */
    public synchronized long delta() {
        return minDelta + (maxDelta - minDelta) / 2;
    }
}
