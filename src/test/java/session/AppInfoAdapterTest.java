/*
 * The integer passed to AppInfoAdapter selects which conversion apply performs, as these tests
 * show for 8, 9 and 18. With 8 it turns a quota JSON object into a QuotaPolicy, with 9 it cleans
 * up a card number, and with 18 it picks a banner from a list.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api.Banner;
import api.BannerList;
import api.BannerPlacement;

import json.JsonObject;

import quota.QuotaPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;

import org.junit.Test;

public class AppInfoAdapterTest {

    @Test
    public void quotaNeedsBothPositiveNumbersAndEndGivesTypeOne() {
        AppInfoAdapter quota = new AppInfoAdapter(8);
        // The numeric strings become longs, and the type "end" becomes type 1.
        QuotaPolicy policy = (QuotaPolicy) quota.apply(new JsonObject("{\"duration\":\"60\",\"quota\":\"5\",\"type\":\"end\"}"));
        assertEquals(1, policy.type);
        assertEquals(60L, policy.duration);
        assertEquals(5L, policy.quota);
        // With no type given, the type is 2.
        assertEquals(2, ((QuotaPolicy) quota.apply(new JsonObject("{\"duration\":\"60\",\"quota\":\"5\"}"))).type);
        // A quota of 0 gives no policy at all.
        assertNull(quota.apply(new JsonObject("{\"duration\":\"60\",\"quota\":\"0\"}")));
    }

    @Test
    public void cardNumberLosesSpacesAndIsCutTo19() {
        AppInfoAdapter card = new AppInfoAdapter(9);
        // Removing spaces leaves 22 digits, and only the first 19 are kept.
        assertEquals(Optional.of("1234567890123456789"), card.apply(Optional.of(" 1234 5678 9012 3456 7890 12 ")));
        // A blank string becomes an empty Optional, not an empty string.
        assertEquals(Optional.empty(), card.apply(Optional.of("   ")));
    }

    @Test
    public void firstFloatingButtonBannerIsPicked() {
        AppInfoAdapter banners = new AppInfoAdapter(18);
        Banner other = new Banner(null);
        Banner floating = new Banner(BannerPlacement.PROMO_FLOATING_BUTTON);
        // The banner with a null placement is skipped, and the first floating-button banner is
        // returned.
        assertEquals(Optional.of(floating), banners.apply(new BannerList(new ArrayList<>(Arrays.asList(other, floating)))));
        // A null banner list gives an empty Optional rather than failing.
        assertEquals(Optional.empty(), banners.apply(new BannerList(null)));
    }
}
