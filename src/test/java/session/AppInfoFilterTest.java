/*
 * Tests two modes of AppInfoFilter. With 1, it feeds location fixes into a stats accumulator that
 * records gap time and counts fixes by accuracy band. With 8, it accepts a DNS lookup only when a
 * host list is present.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import errors.HostResolutionException;
import host.resolve.DnsQuery;
import java.util.Collections;
import model.LocationFix;
import org.junit.Test;
import pairs.ViewHolderAction;
import stats.LocationStats;
import stats.LocationStatsAccumulator;

public class AppInfoFilterTest {

    @Test
    public void fixesAddLongGapsAndCountByAccuracy() {
        AppInfoFilter filter = new AppInfoFilter(1);
        LocationStatsAccumulator accumulator = new LocationStatsAccumulator();
        filter.apply(accumulator, new LocationFix(1_000, 50f, false));
        // The fixes are 11 000 ms and then 12 000 ms apart, with accuracies 50, 100 and 1000.
        filter.apply(accumulator, new LocationFix(12_000, 100f, false));
        filter.apply(accumulator, new LocationFix(24_000, 1000f, false));

        LocationStats stats = accumulator.stats;
        // Only 11 000 ms is recorded, which is the gap between the first two fixes; the 12 000 ms
        // gap to the 1000-accuracy fix is not added.
        assertEquals(11_000, stats.gapMillis);
        // The boundaries show in the counts: 50 falls under 100, 100 falls under 500 rather than
        // under 100, and 1000 is counted as over 1000.
        assertEquals(1, stats.under100);
        assertEquals(1, stats.under500);
        assertEquals(1, stats.over1000);
    }

    @Test
    public void aLookupWithoutHostsFails() {
        AppInfoFilter filter = new AppInfoFilter(8);
        // A lookup with one host is accepted, while the same query with an empty host list throws
        // HostResolutionException.
        filter.accept(new ViewHolderAction(Collections.singletonList("h"), new DnsQuery(0, "a.test")));
        assertThrows(HostResolutionException.class,
                () -> filter.accept(new ViewHolderAction(Collections.emptyList(), new DnsQuery(0, "a.test"))));
    }
}
