package app.tasks;

/**
 * The sync task the payment gateway keeps; the gateway calls nothing on it.
 */
public interface TaskGroup {
}
