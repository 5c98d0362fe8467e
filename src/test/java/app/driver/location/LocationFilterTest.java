/*
 * Checks LocationFilter. accepts judges a new fix against the previous one. It takes a fix whose
 * accuracy improves clearly (18 over 20 passes, 19.5 does not) or one that has moved far enough.
 * It rejects a negative accuracy, after which flag is set. With no previous fix any fix passes,
 * and a null fix never does. filter runs a list through these rules, stores the last accepted fix
 * in value, and with keepLast forces the last fix through. A second constructor writes log fields
 * into a FieldWriter by level.
 */
package app.driver.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.flags.StaticFlags;
import formatting.FieldWriter;
import logconfig.LogConfig;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payments.LatLng2;

@RunWith(RobolectricTestRunner.class)
public class LocationFilterTest {
    /**
     * Only latitude and accuracy vary; longitude and both time fields are 0, so distance comes
     * from latitude alone.
     */
    private static LatLng2 fix(double latitude, float accuracy) {
        return new LatLng2(latitude, 0.0, accuracy, 0L, 0L);
    }

    @Test
    public void aFixPassesWhenClearlyMoreAccurateOrMovedBeyondTheAccuracyRadius() {
        LocationFilter filter = new LocationFilter(0);
        LatLng2 previous = fix(0.0, 20f);
        assertTrue(filter.accepts(fix(0.0, 18f), previous));
        assertFalse(filter.accepts(fix(0.0, 19.5f), previous));
        // 0.0002 degrees of latitude is about 22 m, beyond 0.75 of the 20 m radius.
        assertTrue(filter.accepts(fix(0.0002, 20f), previous));
        // 0.0001 degrees is about 11 m, inside 0.75 × 20 = 15 m, and accuracy is unchanged, so the
        // fix is rejected.
        assertFalse(filter.accepts(fix(0.0001, 20f), previous));
        // A negative accuracy is rejected even though the fix moved about 22 m, and this call sets
        // flag.
        assertFalse(filter.accepts(fix(0.0002, -1f), previous));
        assertTrue(filter.flag);
        assertTrue(filter.accepts(fix(0.0, 50f), null));
        assertFalse(filter.accepts(null, null));
    }

    @Test
    public void filterJudgesAChainAndKeepLastForcesTheLastFixThrough() {
        LocationFilter filter = new LocationFilter(0);
        LatLng2 first = fix(0.0, 20f);
        // still lies about 1.1 m from first and is dropped; moved lies about 33 m away and is
        // kept.
        LatLng2 still = fix(0.00001, 20f);
        LatLng2 moved = fix(0.0003, 20f);
        List<LatLng2> accepted = filter.filter(Arrays.asList(first, still, moved), false);
        assertEquals(Arrays.asList(first, moved), accepted);
        // value keeps the last accepted fix for later calls.
        assertSame(moved, filter.value);

        LatLng2 again = fix(0.00031, 20f);
        // again is only about 1.1 m from the stored fix, so it passes only because keepLast is
        // true.
        assertEquals(Arrays.asList(again), filter.filter(Arrays.asList(again), true));
        assertSame(again, filter.value);
    }

    @Test
    public void logFieldsAreWrittenByTheirLevel() {
        FieldWriter writer = new FieldWriter();
        LogConfig config = index -> new StaticFlags(index);
        // A FieldWriter collects the text; the config returns StaticFlags for each index passed to
        // it.
        LocationFilter fields = new LocationFilter(1, writer, config);
        fields.appendString(1, "name", "abc");
        fields.appendString(0, "skipped", null);
        fields.appendScalarList(1, "ids", Arrays.asList(1, 2));
        fields.appendScalarList(0, "tags", Arrays.asList("a", "b", "c"));
        fields.appendScalar("count", 0, 7);
        // Level 1 writes values in full (strings quoted), and level 0 writes {..}, with a list's
        // size added as [3]. The null string at level 0 writes nothing at all. appendScalar takes
        // the name before the level.
        assertEquals("name='abc', ids=[1, 2], tags={..}[3], count={..}", writer.toString());
    }
}
