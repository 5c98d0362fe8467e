package app.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Checks the permissions the onboarding asks for: granted runs when the permission is held (or the
 * platform has no such permission), rationale when one is given, else denied.
 */
public final class PermissionHelper {
    public final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public void request(Permission permission, Runnable granted, Runnable rationale, Runnable denied) {
        String name = permissionFor(permission);
        if (name == null || context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
            granted.run();
        } else if (rationale != null) {
            rationale.run();
        } else {
            denied.run();
        }
    }

    /** The platform permission; null where the platform has none (tracking transparency, or notifications before Android 13). */
    static String permissionFor(Permission permission) {
        switch (permission) {
            case LOCATION:
                return Manifest.permission.ACCESS_FINE_LOCATION;
            case PUSH_NOTIFICATIONS:
                return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.POST_NOTIFICATIONS : null;
            default:
                return null;
        }
    }
}
