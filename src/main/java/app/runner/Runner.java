package app.runner;

/**
 * Work run once something it waits for has finished.
 */
public interface Runner {
    void run();
}
