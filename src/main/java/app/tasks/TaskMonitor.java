package app.tasks;

/**
 * The user task the payment gateway keeps; the gateway calls nothing on it.
 */
public interface TaskMonitor {
}
