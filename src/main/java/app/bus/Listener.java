package app.bus;

/**
 * The contact repository the session snapshot listens to.
 */
public interface Listener {
}
