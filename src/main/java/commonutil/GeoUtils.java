package commonutil;

import android.location.Location;
import logging.Logger2;
import model.GeoLocation;
import payments.LatLng2;
import payments.RoutePoint;

public final class GeoUtils {
    /**
     * Coordinates closer than this, in degrees, are one point (about 0.1 m).
     */
    public static final double EPSILON_DEGREES = 1e-6;
    public static final Logger2 logger = Logger2.forClass(GeoUtils.class);

    private GeoUtils() {
    }

    public static boolean equalPoints(RoutePoint a, RoutePoint b) {
        return Math.abs(a.latitude - b.latitude) < EPSILON_DEGREES
                && Math.abs(a.longitude - b.longitude) < EPSILON_DEGREES;
    }

    /** Two coordinate values that differ by less than EPSILON_DEGREES are one value. */
    public static boolean sameValue(Double a, Double b) {
        return Math.abs(a - b) < EPSILON_DEGREES;
    }

    /** The distance between two points on the earth's surface, in metres. */
    public static float distanceMeters(LatLng2 a, LatLng2 b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }

    /** The fix as a route point; null stays null. */
    public static RoutePoint toRoutePoint(LatLng2 location) {
        return location == null ? null : app.text.Converters.toRoutePoint(location);
    }

    /** The location as a route point; null stays null. */
    public static RoutePoint toRoutePoint(GeoLocation location) {
        return location == null ? null : new RoutePoint(location.latitude, location.longitude);
    }
}
