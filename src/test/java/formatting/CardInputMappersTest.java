/*
 * Checks that the card number and expiry mappers keep only the digits of typed text, and that a
 * null number maps to an empty string.
 */
package formatting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardInputMappersTest {

    @Test
    public void typedCardTextsKeepOnlyTheirDigits() {
        assertEquals("4242424242424242", new NumberMappers(9).apply("4242 4242 4242 4242"));
        assertEquals("1225", new ExpiryMappers(9).apply("12/25"));
        assertEquals("", new NumberMappers(9).apply(null));
    }
}
