/*
 * Checks that suspending a delayed action cancels its pausable task's pending post and clears the
 * overlay. Resuming posts the task again with a five-second delay.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import app.overlay.OverlayController;
import app.reconnect.PausableTask;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DelayedActionTest {

    @Test
    public void aSuspendedTaskIsPostedAgainOnceFiveSecondsAfterResume() {
        AtomicInteger runs = new AtomicInteger();
        OverlayController overlay = new OverlayController(new Activity());
        overlay.current = "shown";
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable task = runs::incrementAndGet;
        PausableTask pausable = new PausableTask(handler, task, overlay);
        handler.postDelayed(task, 1000L);
        DelayedAction action = new DelayedAction(pausable, 1);

        action.onSuspended();
        // Two seconds would have covered the 1,000 ms post, so a zero count shows that suspend
        // removed it.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, runs.get());
        assertNull(overlay.current);

        action.onResumed();
        // A second resume adds no second post: only one run follows below.
        action.onResumed();
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, runs.get());
        // At 6 s, past the 5 s delay, the task has run once.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, runs.get());
    }
}
