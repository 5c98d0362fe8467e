package commonutil;

import android.location.Location;
import logging.Logger2;
import model.GeoLocation;
import payments.GeoBounds;
import payments.GeoSpan;
import payments.LatLng2;
import payments.RouteArea;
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

    /** Metres in one degree of latitude. */
    public static final double METERS_PER_DEGREE = 111320.0;

    /** The smallest area holding every point; null when there are none. */
    public static GeoBounds boundsOf(java.util.Collection points) {
        double south = 0, west = 0, north = 0, east = 0;
        boolean empty = true;
        for (Object item : points) {
            RoutePoint p = (RoutePoint) item;
            if (p == null) {
                continue;
            }
            south = empty ? p.latitude : Math.min(south, p.latitude);
            west = empty ? p.longitude : Math.min(west, p.longitude);
            north = empty ? p.latitude : Math.max(north, p.latitude);
            east = empty ? p.longitude : Math.max(east, p.longitude);
            empty = false;
        }
        return empty ? null : new GeoBounds(new RoutePoint((south + north) / 2, (west + east) / 2), new GeoSpan(north - south, east - west));
    }

    /** The area reaching the given metres north and south, and east and west, of the center. */
    public static GeoBounds boundsAround(RoutePoint center, float latitudeMeters, float longitudeMeters) {
        double latitudeSpan = 2 * latitudeMeters / METERS_PER_DEGREE;
        double longitudeSpan = 2 * longitudeMeters / (METERS_PER_DEGREE * Math.cos(Math.toRadians(center.latitude)));
        return new GeoBounds(center, new GeoSpan(latitudeSpan, longitudeSpan));
    }

    public static RoutePoint northEast(RouteArea area) {
        return new RoutePoint(area.center.latitude + area.span.latitudeSpan / 2, area.center.longitude + area.span.longitudeSpan / 2);
    }

    public static RoutePoint southWest(RouteArea area) {
        return new RoutePoint(area.center.latitude - area.span.latitudeSpan / 2, area.center.longitude - area.span.longitudeSpan / 2);
    }

    /** The point the given degrees north and east of (latitude, longitude). */
    public static RoutePoint offsetPoint(double latitude, double longitude, double latitudeOffset, double longitudeOffset) {
        return new RoutePoint(latitude + latitudeOffset, longitude + longitudeOffset);
    }

    /** The smallest area holding both; a null area adds nothing. */
    public static GeoBounds union(GeoBounds a, GeoBounds b) {
        if (a == null || b == null) {
            return a == null ? b : a;
        }
        return boundsOf(java.util.Arrays.asList(northEast(a), southWest(a), northEast(b), southWest(b)));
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
