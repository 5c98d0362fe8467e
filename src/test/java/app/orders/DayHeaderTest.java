/*
 * Checks that DayHeader turns a day number into the start of that day in the default time zone. It
 * also checks that headers match by day and list type but never report changed content. The
 * default time zone is changed inside a test and restored afterwards.
 */
package app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.jobs.JobType;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;

public class DayHeaderTest {
    /**
     * The default zone is captured at construction so restore() can put it back; without this, the
     * zones set here would leak into other tests in the same JVM.
     */
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void startIsLocalMidnightOfTheDay() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        // Day 1 starts at 86 400 000 ms UTC; local midnight in GMT+3 is three hours earlier: 86
        // 400 000 − 10 800 000 = 75 600 000.
        assertEquals(75600000L, new DayHeader(JobType.ORDER, 1).startMillis);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        // In GMT−5, local midnight of day 1 is five hours later in UTC: 86 400 000 + 18 000 000 =
        // 104 400 000.
        assertEquals(86400000L + 5 * 3600000L, new DayHeader(JobType.ORDER, 1).startMillis);
    }

    @Test
    public void headersMatchByDayAndListTypeAndNeverRebind() {
        DayHeader header = new DayHeader(JobType.ORDER, 5);
        assertTrue(header.sameItem(new DayHeader(JobType.ORDER, 5)));
        assertFalse(header.sameItem(new DayHeader(JobType.OFFER, 5)));
        assertFalse(header.sameItem(new DayHeader(JobType.ORDER, 6)));
        // Content compares equal even across type and day, so a header once matched as the same
        // item is never redrawn.
        assertTrue(header.sameContent(new DayHeader(JobType.OFFER, 9)));
        assertEquals(RowType.HEADER, header.getType());
    }
}
