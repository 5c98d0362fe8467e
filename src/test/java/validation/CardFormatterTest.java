/*
 * Checks that CardFormatter splits a card number into groups of four, writes an expiry as
 * month/year, and returns null for null input.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CardFormatterTest {
    @Test
    public void numberIsShownInGroupsOfFourAndExpiryAsMonthSlashYear() {
        assertEquals("4242 4242 4242 4242", CardFormatter.formatNumber("4242424242424242"));
        // The 15 digits split as 4, 4, 4 and then the remaining 3.
        assertEquals("3782 8224 6310 005", CardFormatter.formatNumber("378282246310005"));
        assertEquals("4242", CardFormatter.formatNumber("4242"));
        assertEquals("12/25", CardFormatter.formatExpiry("1225"));
        // A single character is returned unchanged, without a slash.
        assertEquals("1", CardFormatter.formatExpiry("1"));
        assertNull(CardFormatter.formatNumber(null));
        assertNull(CardFormatter.formatExpiry(null));
    }
}
