package reactive;

/**
 * Work that runs once when called.
 */
public interface Task {
    void run();
}
