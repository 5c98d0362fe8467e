package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.permissions.PermissionType;

import java.util.Optional;

/**
 * Checks and asks for the app's runtime permissions: status is 1 when the permission is held, 0
 * when not; request asks the user through the activity in front.
 */
public final class PermissionManager {
    public final Context context;

    public PermissionManager(Context context) {
        this.context = context;
    }

    public int status(PermissionType type) {
        return context.checkSelfPermission(permissionFor(type)) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
    }

    /** Asks the user for the permission (when an activity is in front) and hands callback its status once answered (at once with none). */
    public void request(PermissionType type, ej.f_2 callback) {
        Optional<Activity> activity = activities.ActivityTracker.INSTANCE.getForegroundActivityORx().blockingFirst();
        if (!activity.isPresent()) {
            callback.accept(status(type));
            return;
        }
        activities.ActivityTracker.INSTANCE.getPermissionAnswers().filter(code -> code == type.ordinal()).firstElement().subscribe(code -> callback.accept(status(type)));
        activity.get().requestPermissions(new String[]{permissionFor(type)}, type.ordinal());
    }

    /**
     * Runs granted when the permission is held; otherwise asks the user for it, then runs granted
     * when it is given, else rationale when one is given, else denied.
     */
    public void requestThen(PermissionType type, Runnable granted, Runnable rationale, Runnable denied) {
        if (status(type) == 1) {
            granted.run();
            return;
        }
        request(type, status -> {
            if (((Integer) status) == 1) {
                granted.run();
            } else if (rationale != null) {
                rationale.run();
            } else {
                denied.run();
            }
        });
    }

    static String permissionFor(PermissionType type) {
        switch (type) {
            case CAMERA:
                return Manifest.permission.CAMERA;
            case GALLERY:
                return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
            case CALL_PHONE:
                return Manifest.permission.CALL_PHONE;
            default:
                return Manifest.permission.ACCESS_FINE_LOCATION;
        }
    }
}
