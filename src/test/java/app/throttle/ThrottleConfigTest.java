/*
 * Checks how ThrottleConfig normalises its enable window and formats itself as text.
 */
package app.throttle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ThrottleConfigTest {

    private static void assertWindow(long from, long to, ThrottleConfig config) {
        assertEquals(from, config.enableFromMillis);
        assertEquals(to, config.enableToMillis);
    }

    @Test
    public void windowIsNormalised() {
        // A start of zero or less collapses the window to the start, and an end below the start is
        // raised to it; only 100 to 500 is kept as given.
        assertWindow(-5, -5, new ThrottleConfig(-5, 100));
        assertWindow(0, 0, new ThrottleConfig(0, 100));
        assertWindow(100, 100, new ThrottleConfig(100, 50));
        assertWindow(100, 500, new ThrottleConfig(100, 500));
        // The text is compared verbatim, field labels included.
        assertEquals("LibraryThrottleConfig{enableAfterMillsFrom=100, enableAfterMillsTo=500}",
                new ThrottleConfig(100, 500).toString());
    }
}
