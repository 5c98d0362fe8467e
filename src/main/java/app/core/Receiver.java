package app.core;

/**
 * Receives what is pushed to a screen.
 */
public interface Receiver {
}
