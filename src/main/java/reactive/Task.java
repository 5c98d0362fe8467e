package reactive;

/**
 * Work that runs once when called (an Rx action, so it can run when a stream ends).
 */
public interface Task extends ej.a_2 {
    void run();
}
