package locations;

import payments.CurrencyCode;
import payments.LocationRequest;

/**
 * Makes amounts of money.
 */
public final class LocationRequests {
    private LocationRequests() {
    }

    /** The amount (hundredths, a Long) in the currency (a CurrencyCode). */
    public static LocationRequest of(Object amount, Object currency) {
        return new LocationRequest((Long) amount, (CurrencyCode) currency);
    }
}
