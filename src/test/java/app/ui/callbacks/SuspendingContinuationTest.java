/*
 * Runs Animations.animate from plain Java by passing it a hand-built Kotlin continuation, then
 * accepts either way the call can end. It may suspend and deliver its result to the continuation
 * later, or finish in place and return the result directly. A latch lets the test wait until the
 * continuation has been resumed.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class SuspendingContinuationTest {
    /** Goes from 0 to 100 over the given time. */
    static AnimationCallback linear(long durationNanos) {
        return new AnimationCallback() {
            @Override
            public long getDurationNanos() {
                return durationNanos;
            }

            @Override
            public Object valueAt(long playTimeNanos) {
                // A zero duration would divide by zero, so an instant animation reports its end
                // value at once; otherwise 30 ms into 60 ms gives 50.
                return durationNanos == 0 ? 100f : 100f * playTimeNanos / durationNanos;
            }
        };
    }

    @Test
    public void framesResumeThroughTheContinuationUntilTheAnimationHasPlayedAndAnInstantOneEndsAtOnce() throws Exception {
        AnimationTarget target = new AnimationTarget(0f);
        List<Object> frames = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        Object[] result = new Object[1];
        // The completion stores whatever resumeWith receives and releases the latch; both
        // animations below share it.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
                done.countDown();
            }
        };

        // Each frame callback copies the target's current value into frames.
        Object first = Animations.animate(target, linear(TimeUnit.MILLISECONDS.toNanos(60)), 0L, frame -> frames.add(((AnimationTarget) frame).value), completion);
        // COROUTINE_SUSPENDED is Kotlin's marker for a call that will finish later through its
        // continuation; five seconds is ample time for a 60 ms animation.
        if (first == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            assertTrue(done.await(5, TimeUnit.SECONDS));
        } else {
            // A frame's delay can elapse before the loop suspends on a loaded machine: the loop then goes on in place.
            result[0] = first;
        }
        // On either path the animation ends with Unit, leaves the target at its final value of 100
        // and marks it as no longer running.
        assertSame(Unit.INSTANCE, result[0]);
        assertEquals(100f, (Float) target.value, 0f);
        assertFalse(target.isRunning);
        // Asking for at least two frames, rather than an exact count, keeps the check independent
        // of frame timing.
        assertTrue(frames.size() >= 2);

        AnimationTarget instant = new AnimationTarget(0f);
        // With a zero duration the call returns Unit directly instead of suspending, even though
        // no frame callback is given.
        assertSame(Unit.INSTANCE, Animations.animate(instant, linear(0), 0L, null, completion));
        assertEquals(100f, (Float) instant.value, 0f);
    }
}
