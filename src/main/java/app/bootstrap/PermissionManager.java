package app.bootstrap;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import system.Permission;

/**
 * The location permission as the map screens ask for it: results tells each permission found
 * granted.
 */
public final class PermissionManager {
    public final Context context;
    public final Bj.h_2<Object> results = new Bj.h_2<>();

    public PermissionManager(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** granted runs when the permission is held, else rationale when given, else denied. */
    public void request(Permission permission, Runnable granted, Runnable rationale, Runnable denied) {
        if (isGranted()) {
            results.onNext(permission);
            granted.run();
        } else if (rationale != null) {
            rationale.run();
        } else if (denied != null) {
            denied.run();
        }
    }
}
