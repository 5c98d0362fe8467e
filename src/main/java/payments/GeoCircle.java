package payments;

/**
 * A circle on the map: its center in degrees and its radius in metres.
 */
public final class GeoCircle {
    public final double latitude;
    public final double longitude;
    public final Double radius;

    public GeoCircle(double latitude, double longitude, Double radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
}
