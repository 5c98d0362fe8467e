package app.bus;

/**
 * The cache the session snapshot checks is there.
 */
public interface Task {
}
