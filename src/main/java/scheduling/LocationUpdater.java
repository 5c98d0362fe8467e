package scheduling;

import app.driver.location.LocationDispatcher;
import core.Encryptor;
import payments.LatLng2;
import tasks.UpdateTask;

import java.util.Collections;

/**
 * Keeps one path of a location dispatcher fresh: each scheduled fix restarts the timer, and when
 * the timer fires with a newer raw fix than the one last sent, that fix goes out on this path.
 */
public final class LocationUpdater {
    static final long UPDATE_DELAY_MS = 5000L;

    public final LocationDispatcher dispatcher;
    public final Object handler;
    public final int kind;
    public final Object updateTask;
    public LatLng2 latestLocation;
    public LatLng2 pendingLocation;

    public LocationUpdater(LocationDispatcher dispatcher, Encryptor handler, int kind) {
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.kind = kind;
        this.updateTask = new UpdateTask(this);
    }

    public void scheduleUpdate(LatLng2 location) {
        pendingLocation = location;
        Encryptor encryptor = (Encryptor) handler;
        encryptor.removeCallbacks((UpdateTask) updateTask);
        encryptor.postDelayed((UpdateTask) updateTask, UPDATE_DELAY_MS);
    }

    public void update() {
        LatLng2 latest = latestLocation;
        if (latest != null && latest != pendingLocation) {
            dispatcher.dispatchResults(kind, Collections.singletonList(latest));
        }
    }
}
