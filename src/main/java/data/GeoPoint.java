package data;

/**
 * A point on the map (latitude and longitude in degrees), as a route's point of an order's
 * details.
 */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
