package model;

/**
 * A point on the map with the time it was taken (milliseconds) and, when known, the provider and
 * accuracy of the fix.
 */
public final class GeoLocation {
    public final double latitude;
    public final double longitude;
    public final Long time;
    public LocationSource provider;
    public float accuracy;

    public GeoLocation(double latitude, double longitude, Long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
