package app.tasks;

/**
 * The limit task the payment gateway keeps; the gateway calls nothing on it.
 */
public interface TaskConfig {
}
