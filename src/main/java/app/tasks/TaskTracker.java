package app.tasks;

/**
 * The file task source the payment gateway keeps; the gateway calls nothing on it.
 */
public interface TaskTracker {
}
