/*
 * Exercises the location filter that holds fixes back until it is warmed up, through a listener
 * that records every fix it lets out into a list. Each test builds a new filter over a source
 * whose methods do nothing, so fixes arrive only by calling onLocation directly. The first test
 * drives the buffer before warm-up. The second sets the warm-up flag and time offset by hand to
 * check how fixes are dropped or stamped afterwards.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import app.driver.profile.ValueSupplier;
import app.storage.Storage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payments.LatLng2;

@RunWith(RobolectricTestRunner.class)
public class LocationWarmUpFilterTest {
    /**
     * Fixes the filter passes on, in arrival order; JUnit makes a new test instance for each test,
     * so each test starts with an empty list.
     */
    private final List<LatLng2> passed = new ArrayList<>();

    private LocationWarmUpFilter filter() {
        LocationSource source = new LocationSource() {
            @Override
            public void setListener(LocationListener listener) {
            }

            @Override
            public void setEnabled(boolean enabled) {
            }

            @Override
            public void stop() {
            }
        };
        LocationWarmUpFilter filter = new LocationWarmUpFilter(source, new Storage(), new ValueSupplier(20));
        filter.setListener(passed::add);
        return filter;
    }

    private static LatLng2 at(long elapsed) {
        // Only the last argument varies; the second test compares it against
        // SystemClock.elapsedRealtime, so it acts as the fix's elapsed-realtime stamp.
        return new LatLng2(1.0, 2.0, 5f, 0L, elapsed);
    }

    @Test
    public void beforeWarmUpLocationsAreBufferedUpToTheCapOldestDroppedFirst() {
        LocationWarmUpFilter filter = filter();
        LatLng2 first = at(1);
        filter.onLocation(first);
        // 1 + 1000 = 1001 fixes go into a buffer that holds 1000, so exactly one is evicted, and
        // the assertions show it is the first.
        for (int i = 0; i < 1000; i++) {
            filter.onLocation(at(2 + i));
        }
        assertTrue(passed.isEmpty());
        assertEquals(1000, filter.warmUpLocations.size());
        assertTrue(!filter.warmUpLocations.contains(first));
        assertTrue(filter.overflowLogged);

        // Stopping the filter empties the buffer, so held fixes do not outlive the filter's run.
        filter.stop();
        assertTrue(filter.warmUpLocations.isEmpty());
    }

    @Test
    public void afterWarmUpImpossibleElapsedTimesAreDroppedAndTheRestStamped() {
        LocationWarmUpFilter filter = filter();
        filter.warmedUp = true;
        filter.timeOffset = 100_000L;
        long now = SystemClock.elapsedRealtime();
        // An elapsed time of -1 lies before boot and now + 60000 lies a minute ahead; both are
        // dropped, flagged, and never reach the listener.
        filter.onLocation(at(-1));
        filter.onLocation(at(now + 60_000));
        assertTrue(passed.isEmpty());
        assertTrue(filter.wrongLocationLogged);

        LatLng2 good = at(now);
        filter.onLocation(good);
        assertEquals(1, passed.size());
        assertSame(good, passed.get(0));
        // The same fix object is passed on, with time set to its elapsed value plus the offset:
        // now + 100000.
        assertEquals(now + 100_000L, good.time);
    }
}
