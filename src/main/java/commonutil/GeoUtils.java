package commonutil;

import payments.RoutePoint;

public final class GeoUtils {
    /**
     * Coordinates closer than this, in degrees, are one point (about 0.1 m).
     */
    public static final double EPSILON_DEGREES = 1e-6;

    private GeoUtils() {
    }

    public static boolean equalPoints(RoutePoint a, RoutePoint b) {
        return Math.abs(a.latitude - b.latitude) < EPSILON_DEGREES
                && Math.abs(a.longitude - b.longitude) < EPSILON_DEGREES;
    }
}
