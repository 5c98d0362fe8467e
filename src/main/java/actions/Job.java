package actions;

/**
 * Work handed to a queue and run once.
 */
public interface Job {
    void run();
}
