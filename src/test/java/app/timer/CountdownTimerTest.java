/*
 * Drives CountdownTimer by hand with a fake clock: the test advances now and calls tick.run in
 * place of the posted callback, so no looper time has to pass. The overridden onTick records each
 * remaining-time report, and fired counts the deadline callbacks.
 */
package app.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import commonutil.Session;
import core.Encryptor;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {

    /**
     * Fake current time in milliseconds, returned by the Session passed to the timer.
     */
    private long now = 10_000L;
    private final List<Long> ticks = new ArrayList<>();
    private int fired;

    private final CountdownTimer timer = new CountdownTimer(new Encryptor(Looper.getMainLooper()), new Session() {
        @Override
        public long now() {
            return now;
        }
    }) {
        @Override
        public void onTick(Long ms) {
            ticks.add(ms);
        }
    };

    @Test
    public void ticksOnWholeSecondsAndFiresTheCallbackOnce() {
        // start reports the full 2350 ms at once; after 350 ms the next report is a whole 2000,
        // and 2000 ms later it reports 0 and fires.
        timer.start(now + 2_350L, () -> fired++);
        assertEquals(Long.valueOf(2_350L), ticks.get(0));
        assertTrue(timer.scheduled);

        now += 350L;
        timer.tick.run();
        assertEquals(Long.valueOf(2_000L), ticks.get(1));
        assertTrue(timer.scheduled);
        assertEquals(0, fired);

        now += 2_000L;
        timer.tick.run();
        assertEquals(Long.valueOf(0L), ticks.get(2));
        assertEquals(1, fired);

        // Once the callback has fired, a later reschedule does not run it again.
        now += 1_000L;
        timer.reschedule();
        assertEquals(1, fired);
    }

    @Test
    public void aCallbackThatStartsTheTimerAgainFiresAtTheNewDeadline() {
        // The first callback only restarts the timer with a deadline 1000 ms later, so fired
        // counts just the second one.
        timer.start(now, () -> timer.start(now + 1_000L, () -> fired++));
        assertEquals(0, fired);

        now += 1_000L;
        timer.tick.run();
        assertEquals(1, fired);
    }

    @Test
    public void resetStopsReportingAndPosting() {
        timer.start(now + 5_000L, () -> fired++);
        timer.reset();
        assertFalse(timer.scheduled);

        // After reset, reschedule reports a null remaining time and leaves nothing scheduled.
        timer.reschedule();
        assertNull(ticks.get(ticks.size() - 1));
        assertFalse(timer.scheduled);
    }
}
