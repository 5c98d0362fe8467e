/*
 * Checks that TextUtils2.replaceCampus strips typed phone text down to its digits, keeping a
 * leading plus. It returns null for text with no digits and for null.
 */
package commonutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PhoneTextTest {
    @Test
    public void aTypedNumberKeepsItsDigitsAndLeadingPlus() {
        // Spaces, brackets, dashes and the outer spaces all drop. The plus stays because it comes
        // first.
        assertEquals("+442079460958", TextUtils2.replaceCampus(" +44 (20) 7946-0958 "));
        assertEquals("0201234567", TextUtils2.replaceCampus("020 123.45.67"));
        // A plus inside the number is not a leading one.
        assertEquals("44123", TextUtils2.replaceCampus("44+123"));
        assertNull(TextUtils2.replaceCampus("call me"));
        assertNull(TextUtils2.replaceCampus(null));
    }
}
