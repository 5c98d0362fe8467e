package app.model2;

/**
 * One trip in the driver's trip list, before its details are looked up.
 */
public final class TripItem {
    public final Trip trip;

    public TripItem(Trip trip) {
        this.trip = trip;
    }
}
