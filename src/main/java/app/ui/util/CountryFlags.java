package app.ui.util;

import com.lanviren.taxi.driver.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Flag icon of each ISO country, and a cache of country display names for one locale.
 */
public final class CountryFlags {
    public static CountryFlags instance;
    public static final Map<String, String> displayNames = new HashMap<>();
    public static Locale locale;

    public final Map<String, Integer> flags = new HashMap<>();

    public CountryFlags() {
        for (String region : Locale.getISOCountries()) {
            flags.put(region, R.drawable.ic_country_flag);
        }
    }
}
