/*
 * Checks that RegionPhoneCode gives a region's international dial code and a country name in the
 * current default locale. It also checks that an unknown region fails at construction. The default
 * locale is changed inside a test and restored after each one.
 */
package app.phone;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class RegionPhoneCodeTest {
    /**
     * The starting locale is kept so restoreLocale can reset it and other tests do not see German
     * or English forced on them.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void dialCodeComesFromTheRegion() {
        assertEquals("+49", new RegionPhoneCode("DE").getDialCode());
        assertEquals("+1", new RegionPhoneCode("US").getDialCode());
    }

    @Test
    public void countryNamesFollowTheDefaultLocale() {
        // The object is built before the locale changes, so the differing names below show the
        // name is looked up at each call, not fixed at construction.
        RegionPhoneCode germany = new RegionPhoneCode("DE");
        Locale.setDefault(Locale.GERMAN);
        assertEquals("Deutschland", germany.getCountryName());
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("Germany", germany.getCountryName());
        // A second call under the same locale gives the same name.
        assertEquals("Germany", germany.getCountryName());
    }

    @Test(expected = NullPointerException.class)
    public void unknownRegionsCannotBeBuilt() {
        // An unrecognised region code throws NullPointerException in the constructor, so no
        // half-built instance is returned.
        new RegionPhoneCode("XX");
    }
}
