package app.geo;

import app.model2.PlaceRefModel;
import app.model2.RouteRef;
import payments.CurrencyCode;
import payments.LocationRequest;

/**
 * Converts the back-end's currency and amount references into the app's currency and money.
 */
public final class GeoConverters {
    private GeoConverters() {
    }

    /** The currency the reference names; null for no code or one the app does not know. */
    public static CurrencyCode toCurrency(PlaceRefModel place) {
        return place == null ? null : currencyOf(place.currencyCode);
    }

    public static LocationRequest toMoney(RouteRef ref) {
        return new LocationRequest(ref.amount, currencyOf(ref.currencyCode));
    }

    private static CurrencyCode currencyOf(String code) {
        if (code == null) {
            return null;
        }
        for (CurrencyCode currency : CurrencyCode.values()) {
            if (currency.name().equalsIgnoreCase(code)) {
                return currency;
            }
        }
        return null;
    }
}
