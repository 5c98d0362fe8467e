package functions;

/**
 * Step that may be interrupted while it runs.
 */
public interface InterruptibleAction {
    void run() throws InterruptedException;
}
