package app.events;

import app.tracking.TrackedEvent;

/**
 * Tracked events published together; UPDATES hands each batch to its observers, the latest one (an
 * empty batch before any) first.
 */
public final class EventBatch {
    public static final Bj.b_2 UPDATES = Bj.b_2.E(new EventBatch());
    public TrackedEvent[] events = new TrackedEvent[0];

    public static EventBatch create() {
        return new EventBatch();
    }
}
