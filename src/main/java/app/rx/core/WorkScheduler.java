package app.rx.core;

/**
 * A scheduler that a stream's values are delivered on (Stream.observeOn).
 */
public abstract class WorkScheduler extends app.scheduling.Scheduler {
}
