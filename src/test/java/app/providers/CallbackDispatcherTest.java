/*
 * Tests two modes of CallbackDispatcher. Mode 6 hands a delta accumulator's pending value to a
 * callback. Mode 15 closes a recomposition runner with a stored failure. The second case also
 * shows how a later error is attached to that failure.
 */
package app.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;

import runtime.RecompositionRunner;
import runtime.RunnerState;
import scroll.DeltaAccumulator;

public class CallbackDispatcherTest {

    @Test
    public void pendingDeltaIsTakenAndReset() {
        DeltaAccumulator accumulator = new DeltaAccumulator();
        accumulator.pending = 3.5f;
        List<Float> seen = new ArrayList<>();
        // Mode 6 passes the pending 3.5 to the callback once and then resets pending to 0.
        new CallbackDispatcher(6, accumulator, (kotlin.jvm.functions.Function1<Float, Object>) delta -> {
            seen.add(delta);
            return null;
        }).invoke(null);
        assertEquals(List.of(3.5f), seen);
        assertEquals(0f, accumulator.pending, 0f);
    }

    @Test
    public void closeKeepsTheFirstFailureAndShutsDown() {
        RecompositionRunner runner = new RecompositionRunner();
        IllegalStateException first = new IllegalStateException("first");
        // A CancellationException is not attached: the close cause stays the same object with
        // nothing suppressed, and the runner's state ends as ShutDown.
        new CallbackDispatcher(15, runner, first).invoke(new CancellationException());
        assertSame(first, runner.closeCause);
        assertEquals(0, first.getSuppressed().length);
        assertEquals(RunnerState.ShutDown, runner.stateFlow.getValue());

        RecompositionRunner other = new RecompositionRunner();
        IllegalStateException later = new IllegalStateException("later");
        // Another throwable, here "later", is added to the stored failure as a suppressed
        // exception.
        new CallbackDispatcher(15, other, first).invoke(later);
        assertSame(later, first.getSuppressed()[0]);
    }
}
