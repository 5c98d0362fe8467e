/*
 * Bundle of a LocationRequest, a RouteResponse, an enabled flag, an entries list and a ratio, all
 * set once in the constructor.
 */
package queueing;

import payments.LocationRequest;
import payments.RouteResponse;

import java.util.List;

public final class ConnectionSettings {
    public final LocationRequest connection;
    public final RouteResponse policy;
    public final boolean enabled;
    /**
     * Stores the caller's list itself, so later changes to that list show through here.
     */
    public final List entries;
    public final double ratio;

    public ConnectionSettings(LocationRequest connection, RouteResponse policy, boolean enabled, List entries, double ratio) {
        this.connection = connection;
        this.policy = policy;
        this.enabled = enabled;
        this.entries = entries;
        this.ratio = ratio;
    }
}
