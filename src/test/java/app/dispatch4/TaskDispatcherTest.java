/*
 * Covers several TaskDispatcher kinds: publishing tracked events as one EventBatch, building
 * RideProgress, detecting failures and combining two longs. The EventBatch.UPDATES stream is
 * subscribed to before publishing so that the batch is seen.
 */
package app.dispatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.events.EventBatch;
import app.model2.RideInfo;
import app.results.FailureResult;
import app.ride.RideProgress;
import app.tracking.TrackedEvent;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Arrays;
import java.util.Optional;
import org.junit.Test;

public class TaskDispatcherTest {

    @Test
    public void trackedEventsArePublishedAsOneBatch() {
        // Subscribed before accept so the published batch is received.
        TestObserver<Object> batches = EventBatch.UPDATES.test();
        TrackedEvent open = new TrackedEvent("open");
        TrackedEvent close = new TrackedEvent("close");

        new TaskDispatcher(19).accept(Arrays.asList(open, close));

        // Only the last batch is read, the one produced by this accept.
        EventBatch last = (EventBatch) batches.values().get(batches.values().size() - 1);
        // Both events arrive in one batch, in list order.
        assertEquals(Arrays.asList(open, close), Arrays.asList(last.events));
    }

    @Test
    public void progressAndFailureRules() {
        RideInfo ride = new RideInfo();
        RideProgress progress = (RideProgress) new TaskDispatcher(3).a(ride, Optional.of(2), Optional.empty());
        assertSame(ride, progress.ride);
        assertEquals(Integer.valueOf(2), progress.current);
        assertNull(progress.total);

        TaskDispatcher failed = new TaskDispatcher(14);
        // Kind 14 is true for an Optional holding a FailureResult and false for any other value.
        assertTrue(failed.test(Optional.of(new FailureResult(new Exception()))));
        assertFalse(failed.test(Optional.of("done")));
        // Kind 8 returns the second value, 12, for inputs 30 and 12.
        assertEquals(12L, new TaskDispatcher(8).apply(30L, 12L));
    }
}
