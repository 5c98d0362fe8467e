package app.tariff;

import app.items.TripRef;

/**
 * A trip's tariff, built from the entry its cache holds under the trip's details id.
 */
public final class TariffItem {
    public final TripRef ref;
    public Object entry;

    public TariffItem(TripRef ref) {
        this.ref = ref;
    }
}
