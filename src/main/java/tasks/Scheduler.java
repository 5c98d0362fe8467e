package tasks;

/**
 * Runs its pending work after a delay.
 */
public interface Scheduler {
    void schedule(long delayMillis);
}
