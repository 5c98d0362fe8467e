package app.tasks;

/**
 * The chat task the payment gateway keeps; the gateway calls nothing on it.
 */
public interface TaskRegistry {
}
