package app.permissions;

import app.system.SystemEvent;
import java.util.Set;

/**
 * What a screen that needs location does for the location checks: asks for the permission, shows
 * and dismisses the dialogs, and hears about the device's changes.
 */
public interface LocationPermissionUi {
    void onSystemEvent(SystemEvent event);

    void requestLocationPermission(Runnable action);

    void dismissDialog();

    boolean requestPermissions(Set permissions, boolean rtl);

    boolean isDialogShowing();
}
