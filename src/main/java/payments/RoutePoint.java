package payments;

/**
 * One point of a route, in degrees.
 */
public final class RoutePoint implements Waypoint {
    public final double latitude;
    public final double longitude;

    public RoutePoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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
