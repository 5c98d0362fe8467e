package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import app.owner.Owner;
import app.permissions.PermissionType;
import permissions.PermissionCallback;
import permissions.PermissionRequester;

import java.util.EnumSet;
import java.util.Set;

/**
 * Checks that location services are on: check gives null when they are, else what is missing.
 * Made for a permission screen (callback), it reports the location permission the driver has
 * granted to that screen, with whether the feature it guards is enabled.
 */
public final class LocationChecker extends PermissionRequester {
    private final LocationManager manager;
    private final PermissionCallback callback;
    private final Owner owner;

    public LocationChecker(LocationManager manager) {
        this.manager = manager;
        this.callback = null;
        this.owner = null;
    }

    public LocationChecker(PermissionCallback callback, Owner owner, boolean enabled) {
        this.manager = null;
        this.callback = callback;
        this.owner = owner;
        this.enabled = enabled;
    }

    public String check(Object requester) {
        if (manager == null) {
            return "No location service";
        }
        return manager.isLocationEnabled() ? null : "Location services are off";
    }

    /**
     * Hands the screen the permissions granted so far (the location permission when the driver
     * has given it) and whether the feature is enabled; retry asks again only where the screen
     * allows it.
     */
    public void check(boolean retry) {
        Context context = owner.locationSettings.context;
        Set<PermissionType> granted = EnumSet.noneOf(PermissionType.class);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            granted.add(PermissionType.LOCATION_PERMISSION);
        }
        if (retry && granted.isEmpty() && !callback.canRetry()) {
            return;
        }
        callback.setPermissions(granted, enabled);
    }
}
