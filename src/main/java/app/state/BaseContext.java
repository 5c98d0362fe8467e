package app.state;

/**
 * Marker for a screen whose state is bound to it.
 */
public interface BaseContext {
}
