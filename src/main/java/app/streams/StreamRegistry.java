package app.streams;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * The session's streams state: its subscriptions, its primary and secondary caches and its
 * tracking state, all cleared together when the session resets.
 */
public final class StreamRegistry {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Map<Object, Object> primaryCache = new HashMap<>();
    public final Map<Object, Object> secondaryCache = new HashMap<>();
    public final Tracking tracking = new Tracking();

    /** Holds the tracking state. */
    public static final class Tracking {
        public Object state = new app.tracking.TrackingState();
    }
}
