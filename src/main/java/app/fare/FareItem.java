package app.fare;

import app.items.TripRef;

/**
 * A trip's fare, built from the entry its cache holds under the trip's details id.
 */
public final class FareItem {
    public final TripRef ref;
    public Object entry;

    public FareItem(TripRef ref) {
        this.ref = ref;
    }
}
