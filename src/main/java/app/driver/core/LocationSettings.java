/*
 * Opens the device's location settings screen from the stored context.
 */
package app.driver.core;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import location.LocationSettingsLauncher;

/**
 * The device's location settings screen, opened from the app's context.
 */
public final class LocationSettings implements LocationSettingsLauncher {
    public final Context context;

    public LocationSettings(Context context) {
        this.context = context;
    }

    @Override
    public void open() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The context need not be an Activity, and Android refuses to start an activity from a
        // context outside an Activity without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
