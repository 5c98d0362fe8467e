package common;

import android.location.Location;

import payments.LatLng2;

public final class GeoUtils {
    private GeoUtils() {
    }

    /**
     * The distance in metres between two fixes, along the earth's surface.
     */
    public static float distanceBetween(LatLng2 from, LatLng2 to) {
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }
}
