package app.model2;

/**
 * A trip the server reports changed.
 */
public final class TripUpdate {
    public final Trip trip;

    public TripUpdate(Trip trip) {
        this.trip = trip;
    }
}
