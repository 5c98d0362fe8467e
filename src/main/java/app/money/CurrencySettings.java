/*
 * Holds a country and a currency code that compare by value, so that equal pairs can act as one
 * cache key. locale() turns the country into a Locale that has no language.
 */
package app.money;

import java.util.Locale;
import java.util.Objects;

/**
 * The country and currency that amounts are formatted for. Equal settings share one formatter in
 * CachedNumberFormatter.formatterCache.
 */
public final class CurrencySettings {
    public static final CurrencySettings DEFAULT = new CurrencySettings("US", "USD");

    public final String country;
    public final String currency;

    public CurrencySettings(String country, String currency) {
        this.country = country;
        this.currency = currency;
    }

    public final String code() {
        return currency;
    }

    public final Locale locale() {
        // A null country gives an empty region, while "US" gives a locale with region US and no
        // language.
        return new Locale("", country == null ? "" : country);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencySettings)) {
            return false;
        }
        CurrencySettings other = (CurrencySettings) obj;
        // Objects.equals treats two null fields as equal, and hashCode hashes the same two fields,
        // so equal settings hash alike.
        return Objects.equals(country, other.country) && Objects.equals(currency, other.currency);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(country, currency);
    }
}
