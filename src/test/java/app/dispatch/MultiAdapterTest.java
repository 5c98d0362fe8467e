/*
 * Checks MultiAdapter's static helpers: piecewise-linear interpolation over parallel input and
 * output arrays, and throttle parsing from a ConfigObject, where either bound fills in for the
 * other. It also checks that kind 2 builds its collection as a TreeSet.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.json.ConfigObject;
import app.throttle.ThrottleConfig;

import java.util.TreeSet;

import org.junit.Test;

public class MultiAdapterTest {

    @Test
    public void interpolatesPiecewiseKeepingTheSign() {
        float[] inputs = {0f, 10f, 20f};
        float[] outputs = {0f, 100f, 400f};
        // 15 lies between 10 and 20, so the result is 100 + (15 - 10) / (20 - 10) × (400 - 100) =
        // 250.
        assertEquals(250f, MultiAdapter.interpolate(15f, inputs, outputs), 0.001f);
        // A negative input is interpolated by its magnitude, and the sign is put back on the
        // result.
        assertEquals(-250f, MultiAdapter.interpolate(-15f, inputs, outputs), 0.001f);
        // Past the last input the expected 600 is 400 × 30 / 20, the last output scaled by the
        // input ratio. Extending the last segment's slope would give 700.
        assertEquals(600f, MultiAdapter.interpolate(30f, inputs, outputs), 0.001f);
    }

    @Test
    public void throttleBoundsFillEachOther() throws Exception {
        // When "to" (5) is below "from" (10), both bounds end up 10.
        assertEquals(new ThrottleConfig(10, 10), MultiAdapter.parseThrottle(new ConfigObject("{\"enable_after_from\":\"10\",\"enable_after_to\":\"5\"}")));
        assertEquals(new ThrottleConfig(7, 7), MultiAdapter.parseThrottle(new ConfigObject("{\"enable_after_to\":\"7\"}")));
        // With neither key present, parsing yields null rather than a config.
        assertNull(MultiAdapter.parseThrottle(new ConfigObject("{}")));
        assertTrue(new MultiAdapter(2).createPost() instanceof TreeSet);
    }
}
