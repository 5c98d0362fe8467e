package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import payments.LatLng2;

/**
 * The phone's own location, as its GPS gives it: while enabled (and the driver has granted the
 * location permission) each fix goes to the listener with the time since boot it was taken at.
 */
public final class PhoneLocationSource implements LocationSource, android.location.LocationListener {
    private final Context context;
    private LocationListener listener;
    private boolean enabled;

    public PhoneLocationSource(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    /** Asks the GPS for fixes; without the permission nothing is asked yet (a later call asks again). */
    @Override
    public void setEnabled(boolean enabled) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        if (!enabled) {
            stop();
        } else if (!this.enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.enabled = true;
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this, Looper.getMainLooper());
        }
    }

    @Override
    public void stop() {
        enabled = false;
        context.getSystemService(LocationManager.class).removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location fix) {
        if (listener != null) {
            listener.onLocation(new LatLng2(fix.getLatitude(), fix.getLongitude(), fix.getAccuracy(), fix.getTime(), fix.getElapsedRealtimeNanos() / 1_000_000L));
        }
    }
}
