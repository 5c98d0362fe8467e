package app.tasks;

/**
 * The background task the payment gateway keeps; the gateway calls nothing on it.
 */
public interface TaskQueue {
}
