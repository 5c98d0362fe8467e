package payments;

/**
 * One point of a route, in degrees.
 */
public final class RoutePoint implements Waypoint {
    public final double latitude;
    public final double longitude;
    /** The point as a location fix, with no accuracy (negative) or time. */
    public final LatLng2 location;

    public RoutePoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = new LatLng2(latitude, longitude, -1f, 0L, 0L);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoutePoint && Double.compare(latitude, ((RoutePoint) other).latitude) == 0
                && Double.compare(longitude, ((RoutePoint) other).longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "RoutePoint(" + latitude + ", " + longitude + ")";
    }
}
