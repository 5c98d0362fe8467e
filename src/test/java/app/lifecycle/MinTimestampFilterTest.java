/*
 * Checks that the filter passes only unhandled events whose timestamp is at or after its cutoff.
 */
package app.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.events.TimedEvent;

public class MinTimestampFilterTest {

    @Test
    public void passesUnhandledEventsAtOrAfterTheCutoff() {
        MinTimestampFilter filter = new MinTimestampFilter(1_000L);
        TimedEvent handled = new TimedEvent(2_000L);
        handled.handled = true;

        assertTrue(filter.test(new TimedEvent(1_000L)));
        assertFalse(filter.test(new TimedEvent(999L)));
        // Being handled rejects an event even well past the cutoff.
        assertFalse(filter.test(handled));
    }
}
