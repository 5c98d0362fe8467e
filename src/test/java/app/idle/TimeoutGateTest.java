/*
 * Checks that the timeout gate hands an entry to the browser host only once both the started and
 * ready flags are set and the last timestamp is within the 500 ms timeout.
 */
package app.idle;

import static org.junit.Assert.assertEquals;

import app.exception.ErrorStore;
import app.platform.PlatformScheduler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeoutGateTest {

    @Test
    public void entriesPassOnlyWhileStartedReadyAndFresh() {
        List<Entry> handled = new ArrayList<>();
        PlatformScheduler scheduler = new PlatformScheduler();
        TimeoutGate gate = new TimeoutGate(new ErrorStore(), scheduler, false, new BrowserHost(handled::add), 500);
        Entry entry = new Entry("tap");

        // Neither flag is set yet, so this dispatch is dropped.
        gate.dispatch(entry);
        gate.started = true;
        gate.ready = true;
        // A timestamp 5,000 ms old is past the 500 ms limit, so the entry is still dropped.
        gate.lastTimestamp = scheduler.currentTime(TimeUnit.MILLISECONDS) - 5_000;
        gate.dispatchIfFresh(entry);
        assertEquals(0, handled.size());

        gate.lastTimestamp = scheduler.currentTime(TimeUnit.MILLISECONDS) - 100;
        gate.dispatchIfFresh(entry);
        assertEquals(1, handled.size());
        // A passed entry is remembered as the previous one.
        assertEquals(entry, gate.previousEntry);
    }
}
