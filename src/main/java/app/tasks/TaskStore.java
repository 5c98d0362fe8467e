package app.tasks;

/**
 * The message task the payment gateway keeps; the gateway calls nothing on it.
 */
public interface TaskStore {
}
