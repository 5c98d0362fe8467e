/*
 * Holds a queue of Runnables and three flags. drain runs the queued tasks only while the runner is
 * paused or inactive, and the draining flag blocks nested runs.
 */
package queueing;

import java.io.Serializable;
import java.util.ArrayDeque;

public final class DeferredRunner {
    public boolean active;
    public boolean paused;
    public boolean draining;
    public final Serializable queue;

    public DeferredRunner(boolean activated, boolean pause, boolean drain, String queue) {
        this.active = activated;
        this.paused = pause;
        this.draining = drain;
        this.queue = queue;
    }

    /**
     * Starts active and neither paused nor draining, so drain does nothing until paused is set or
     * active is cleared.
     */
    public DeferredRunner() {
        this.active = true;
        this.queue = new ArrayDeque();
    }

    // Runs queued tasks while paused or inactive; re-entrant calls return at once.
    public void drain() {
        // drain needs queue to be the ArrayDeque from the no-argument constructor; the other
        // constructor stores a String there.
        ArrayDeque<Runnable> queue = (ArrayDeque<Runnable>) this.queue;

        if (draining) return;
        try {
            draining = true;
            // The condition is checked again before each task, so a task that clears paused while
            // active is true stops the loop and leaves the remaining tasks queued.
            while (!queue.isEmpty() && (paused || !active)) {
                Runnable next = queue.poll();
                if (next != null) {
                    next.run();
                }
            }
        } finally {
            // Runs even when a task throws, so later drain calls are not blocked forever.
            draining = false;
        }
    }
}
