/*
 * Checks how the exception's number picks its message: 1 gives a fixed chain header and drops the
 * text passed in, 9 a text about missing fields, and 3 none at all; with a pattern, each {} mark
 * takes the array's values in order.
 */
package app.util.failure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChainedFailureExceptionTest {

    @Test
    public void kindPicksTheMessage() {
        assertEquals("Chain of Causes for CompositeException In Order Received =>",
                new ChainedFailureException(1, "ignored", null).getMessage());
        assertTrue(new ChainedFailureException(9).getMessage().startsWith("Message was missing required fields."));
        assertNull(new ChainedFailureException(3).getMessage());
        assertEquals("id 7 of 9", new ChainedFailureException("id {} of {}", new Object[]{7, 9}).getMessage());
    }
}
