package app.plan;

import app.items.TripRef;

/**
 * A trip's plan, built from the entry its cache holds under the trip's details id.
 */
public final class PlanItem {
    public final TripRef ref;
    public Object entry;

    public PlanItem(TripRef ref) {
        this.ref = ref;
    }
}
