package app.jobs;

/**
 * A task held in the data store (a mapper or an offer) that a task presenter schedules: it runs
 * once on the presenter's scheduler.
 */
public interface Task extends Runnable {
}
