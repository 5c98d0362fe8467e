package payments;

/**
 * One location fix: position in degrees, accuracy radius in metres (negative when undefined),
 * wall-clock time and elapsed-realtime stamp in milliseconds.
 */
public final class LatLng2 {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final long elapsedRealtime;
    public long time;
    /** How a marker at this fix is drawn: turned by rotation (degrees) and sized by scale (1 is full size). */
    public float rotation;
    public float scale = 1.0f;

    public LatLng2(double latitude, double longitude, float accuracy, long time, long elapsedRealtime) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
        this.elapsedRealtime = elapsedRealtime;
    }

    public LatLng2 copy() {
        LatLng2 copy = new LatLng2(latitude, longitude, accuracy, time, elapsedRealtime);
        copy.rotation = rotation;
        copy.scale = scale;
        return copy;
    }
}
