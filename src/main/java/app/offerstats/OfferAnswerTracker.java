package app.offerstats;

import java.util.HashMap;

import app.tracking.TrackedEvent;
import commonutil.Session;

/** Tracks how instant offers are answered; the answers not yet reported are shared by every tracker. */
public final class OfferAnswerTracker {
    /** The pending answers by offer id. */
    public static final HashMap pending = new HashMap();
    public final Analytics analytics = new Analytics();
    public final Session clock;

    public OfferAnswerTracker(Session clock) {
        this.clock = clock;
    }

    /** Makes the analytics events the answers are reported with. */
    public static final class Analytics {
        public TrackedEvent createEvent(String name) {
            return new TrackedEvent(name);
        }
    }
}
