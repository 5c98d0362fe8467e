package state;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.LinkedHashSet;
import java.util.Set;

import work.DelayedTask;

/**
 * The set of subscriptions tracked: a change schedules the sync task and, while observed, tells the
 * subject the current set.
 */
public final class SubscriptionTracker {
    public final LinkedHashSet<Object> tracked = new LinkedHashSet<>();
    public final DelayedTask scheduler;
    public final BehaviorSubject<Set<Object>> subject = BehaviorSubject.create();

    public SubscriptionTracker(DelayedTask scheduler) {
        this.scheduler = scheduler;
    }

    /** The set being tracked. */
    public LinkedHashSet<Object> getCurrent() {
        return tracked;
    }

    /** Whether anyone observes the subject. */
    public boolean isActive() {
        return subject.hasObservers();
    }
}
