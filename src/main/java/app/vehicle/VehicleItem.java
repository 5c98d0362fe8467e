package app.vehicle;

import app.items.TripRef;

/**
 * A trip's vehicle, built from the entry its cache holds under the trip's details id.
 */
public final class VehicleItem {
    public final TripRef ref;
    public Object entry;

    public VehicleItem(TripRef ref) {
        this.ref = ref;
    }
}
