package app.drivercache;

import app.model2.DriverStatus;
import payments.ChatId;

import java.util.HashMap;

/**
 * The drivers' last known statuses by driver id.
 */
public final class DriverStatusCache {
    public final HashMap<ChatId, DriverStatus> statuses = new HashMap<>();

    public void clear() {
        statuses.clear();
    }
}
