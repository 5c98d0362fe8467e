package app.bus;

/**
 * The log receiver the session snapshot is built with.
 */
public interface Dispatcher {
}
