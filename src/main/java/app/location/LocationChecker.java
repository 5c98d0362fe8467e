package app.location;

import android.location.LocationManager;

/**
 * Checks that location services are on: check gives null when they are, else what is missing.
 */
public final class LocationChecker {
    private final LocationManager manager;

    public LocationChecker(LocationManager manager) {
        this.manager = manager;
    }

    public String check(Object requester) {
        if (manager == null) {
            return "No location service";
        }
        return manager.isLocationEnabled() ? null : "Location services are off";
    }
}
