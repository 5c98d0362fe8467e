/*
 * Checks that an offer accepts from its creation time, 1000 included, until its expiry, 10000
 * excluded, and never when the expiry is null.
 */
package offers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import payments.ChatId;

public class DriverOfferTest {
    @Test
    public void acceptWindowRunsFromCreationUntilExpiry() {
        DriverOffer offer = new DriverOffer(true, new ChatId("1"), 1000L, 10000L);
        assertFalse(offer.canAccept(999L));
        assertTrue(offer.canAccept(1000L));
        assertTrue(offer.canAccept(9999L));
        assertFalse(offer.canAccept(10000L));
        assertFalse(new DriverOffer(true, new ChatId("2"), 1000L, null).canAccept(5000L));
    }
}
