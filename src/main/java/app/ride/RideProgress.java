package app.ride;

import app.model2.RideInfo;

/**
 * A ride with how far it has got: the current and total stop counts, null when not known.
 */
public final class RideProgress {
    public final RideInfo ride;
    public final Integer current;
    public final Integer total;

    public RideProgress(RideInfo ride, Integer current, Integer total) {
        this.ride = ride;
        this.current = current;
        this.total = total;
    }
}
