/*
 * Tests the deferred task queue. Queued tasks run only while the runner is paused or inactive, a
 * drain started from inside a task does nothing, and a task that throws is removed while the tasks
 * after it stay queued for the next drain.
 */
package queueing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeferredRunnerTest {

    @Test
    public void runsQueuedTasksOnlyWhilePausedOrInactive() {
        DeferredRunner runner = new DeferredRunner();
        // The test adds tasks straight to the runner's queue, which is an ArrayDeque.
        ArrayDeque<Runnable> queue = (ArrayDeque<Runnable>) runner.queue;
        List<String> ran = new ArrayList<>();
        queue.add(() -> ran.add("a"));
        queue.add(() -> {
            ran.add("b");
            // A task that drains again is ignored rather than re-entered.
            runner.drain();
        });

        runner.drain();
        // A fresh runner is neither paused nor inactive, so this drain leaves both tasks queued.
        assertEquals(List.of(), ran);

        runner.paused = true;
        runner.drain();
        assertEquals(List.of("a", "b"), ran);
    }

    @Test
    public void failingTaskLeavesTheRestQueued() {
        DeferredRunner runner = new DeferredRunner();
        // Being inactive allows draining just as being paused does.
        runner.active = false;
        ArrayDeque<Runnable> queue = (ArrayDeque<Runnable>) runner.queue;
        queue.add(() -> {
            throw new IllegalStateException("boom");
        });
        queue.add(() -> { });
        try {
            runner.drain();
            fail();
        } catch (IllegalStateException expected) {
            // The draining flag is cleared even when a task throws, so the drain below is not
            // refused as re-entrant.
            assertFalse(runner.draining);
            // The throwing task was taken off before it ran, so only the empty task remains.
            assertEquals(1, queue.size());
        }
        runner.drain();
        assertEquals(0, queue.size());
    }
}
