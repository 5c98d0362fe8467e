package app.items;

import app.model2.Trip;

/**
 * A change of the trip a screen shows: the trip as it is now.
 */
public final class TripChange {
    public final Trip trip;

    public TripChange(Trip trip) {
        this.trip = trip;
    }
}
