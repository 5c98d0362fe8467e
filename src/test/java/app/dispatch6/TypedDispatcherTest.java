/*
 * Checks two parts of TypedDispatcher: parseSchedule, which turns a JSON throttle schedule into a
 * ThrottlerConfigScheme or null, and the static createBuffer, which clamps a requested size into a
 * fixed range.
 */
package app.dispatch6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import throttle.scheme.ThrottlerConfigScheme;

@RunWith(RobolectricTestRunner.class)
public class TypedDispatcherTest {

    static ThrottlerConfigScheme schedule(String json) {
        return new TypedDispatcher(19).parseSchedule(new JsonObject(json));
    }

    @Test
    public void schedulesKeepOnlyUsableParts() {
        // Numbers given as strings are read as numbers, and with only "from" present the gap's
        // upper bound copies it, 5 to 5; type "end" maps to 2.
        ThrottlerConfigScheme oneBound = schedule("{\"initial_delay\":\"100\",\"time_gap\":{\"from\":\"5\",\"type\":\"end\"}}");
        assertEquals(Long.valueOf(100), oneBound.initialDelayMillis);
        assertEquals(5, oneBound.timeGapScheme.fromMillis);
        assertEquals(5, oneBound.timeGapScheme.toMillis);
        assertEquals(2, oneBound.timeGapScheme.type);

        // A gap whose from exceeds its to, or an empty object, yields no schedule at all.
        assertNull(schedule("{\"time_gap\":{\"from\":\"10\",\"to\":\"3\"}}"));
        assertNull(schedule("{}"));
    }

    @Test
    public void buffersAreClampedToTheirBounds() {
        // The bounds shown are 4096 and 1048576: 100 is raised to the floor, two million is cut to
        // the ceiling, and 50000 is kept.
        assertEquals(4096, TypedDispatcher.createBuffer(100).size);
        assertEquals(1048576, TypedDispatcher.createBuffer(2_000_000).size);
        assertEquals(50_000, TypedDispatcher.createBuffer(50_000).size);
    }
}
