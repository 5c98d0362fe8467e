/*
 * Checks that DateRangeAction turns a picked instant into wall-clock time in the default zone and
 * closes in both outcomes. An answer with a date succeeds, and one without a date ends with no
 * result.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import common.BaseEvent;
import java.util.TimeZone;
import org.junit.Test;

public class DateRangeActionTest {

    @Test
    public void pickedInstantIsKeptAsWallClockTimeAndAnAnswerWithoutDateClosesWithNone() {
        TimeZone saved = TimeZone.getDefault();
        // The default zone is pinned so the offset is fixed, and it is restored in finally so
        // other tests are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            DateRangeAction picker = new DateRangeAction(null);
            long picked = 1_700_000_000_000L;
            picker.handleEvent(new BaseEvent(null, picked) { });
            // The zone is UTC+5:30 with no daylight saving, so 5.5 × 3,600,000 = 19,800,000 ms is
            // added to the picked instant.
            long expected = picked + 19_800_000L;
            assertEquals(expected, picker.selectedDate);
            assertEquals(expected, picker.result);
            assertTrue(picker.success);
            assertFalse(picker.isActive());

            DateRangeAction cancelled = new DateRangeAction(null);
            // A null date counts as cancelled: result null, success false, and the action still
            // closes.
            cancelled.handleEvent(new BaseEvent(null, null) { });
            assertNull(cancelled.result);
            assertFalse(cancelled.success);
            assertFalse(cancelled.isActive());
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
