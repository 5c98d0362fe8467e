package app.ride;

import app.model2.RideInfo;

/**
 * The subscription info (app.commands.SubscriptionInfo) under the name the combiner builds it by:
 * the driver's plans (ride) and the days left on the main (current) and extra (total) plan, null
 * when not known.
 */
public final class RideProgress extends app.commands.SubscriptionInfo {
    public final RideInfo ride;
    public final Integer current;
    public final Integer total;

    public RideProgress(RideInfo ride, Integer current, Integer total) {
        super(ride, current, total);
        this.ride = ride;
        this.current = current;
        this.total = total;
    }
}
