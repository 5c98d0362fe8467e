package app.driver.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import app.core.AppContext;
import app.permissions.LocationFeatureChecker;
import app.permissions.LocationPermissionUi;
import app.presenter.LocationPermissionPresenter;

/**
 * Checks what location needs (the permission, the location services) for a screen: when both are
 * on the screen's location dialog goes away, else the screen shows the dialog that turns them on;
 * once the driver chose to turn them on (userAction), the screen opens the location services screen
 * to ask for the permission, or, held, the location settings open.
 */
public final class LocationFeatureHelper implements LocationFeatureChecker {
    public final LocationPermissionUi ui;
    public final AppContext appContext;
    public final cj.b_2 disposables = new cj.b_2();
    /** Set while a check runs, so a check the check itself causes is skipped. */
    public boolean refreshing;

    public LocationFeatureHelper(LocationPermissionUi ui, AppContext appContext, boolean refreshing) {
        this.ui = ui;
        this.appContext = appContext;
        this.refreshing = refreshing;
    }

    @Override
    public void refresh(boolean userAction) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        try {
            Context context = appContext.app.locationSettings.context;
            LocationManager manager = context.getSystemService(LocationManager.class);
            boolean granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (granted && manager != null && manager.isLocationEnabled()) {
                ui.dismissDialog();
            } else if (userAction && !granted) {
                ui.requestPermissions(java.util.EnumSet.of(app.permissions.PermissionType.LOCATION_PERMISSION), false);
            } else if (userAction) {
                appContext.app.locationSettings.open();
            } else if (!ui.isDialogShowing() && ui instanceof LocationPermissionPresenter) {
                ((LocationPermissionPresenter) ui).showLocationDialog();
            }
        } finally {
            refreshing = false;
        }
    }
}
