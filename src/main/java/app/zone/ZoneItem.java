package app.zone;

import app.items.TripRef;

/**
 * A trip's zone, built from the entry its cache holds under the trip's details id.
 */
public final class ZoneItem {
    public final TripRef ref;
    public Object entry;

    public ZoneItem(TripRef ref) {
        this.ref = ref;
    }
}
