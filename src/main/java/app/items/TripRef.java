package app.items;

import app.model2.Trip;

/**
 * The trip an item was built for.
 */
public final class TripRef {
    public final Trip trip;

    public TripRef(Trip trip) {
        this.trip = trip;
    }
}
