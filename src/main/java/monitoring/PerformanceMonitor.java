package monitoring;

import app.disposal.Disposer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import subjects.Publisher;

/**
 * Holds the remote config values the app's libraries read, fetched with remoteFetch and kept up to
 * date from realtimeUpdates while realtime config is enabled; changes tells of each update.
 */
public final class PerformanceMonitor {
    public final Publisher changes = new Publisher();
    public final Map<String, String> remoteValues = new ConcurrentHashMap<>();
    public final Callable<Map<String, String>> remoteFetch;
    public final Observable<Map<String, String>> realtimeUpdates;

    public boolean remoteConfigDisabled;
    public boolean realtimeConfigDisabled;
    public boolean fetchPending;
    public boolean collectionEnabled;
    public Disposable realtimeSubscription;

    public PerformanceMonitor(Callable<Map<String, String>> remoteFetch, Observable<Map<String, String>> realtimeUpdates) {
        this.remoteFetch = remoteFetch;
        this.realtimeUpdates = realtimeUpdates;
    }

    /** Listens to realtime updates while realtime config is enabled, and stops when it is not. */
    public void applyRealtimeState() {
        if (realtimeConfigDisabled) {
            Disposer.dispose(realtimeSubscription);
            realtimeSubscription = null;
        } else if (realtimeSubscription == null) {
            realtimeSubscription = realtimeUpdates.subscribe(this::update);
        }
    }

    /** Takes the values in and tells of the change. */
    public void update(Map<String, String> values) {
        remoteValues.putAll(values);
        changes.onNext(remoteValues);
    }
}
