package common;

import model.GeoLocation;

/**
 * The pickup of an offer as its screen shows it: the pickup point, and the place there (its
 * position and address), null when the offer has no pickup.
 */
public final class PickupUpdate {
    public final GeoLocation point;
    public final Object place;

    public PickupUpdate(GeoLocation point, Object place) {
        this.point = point;
        this.place = place;
    }
}
