package app.bus;

/**
 * The push event source the callback sink runs.
 */
public interface Executable {
}
