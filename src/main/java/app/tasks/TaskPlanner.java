package app.tasks;

/**
 * The contact task the payment gateway keeps; the gateway calls nothing on it.
 */
public interface TaskPlanner {
}
