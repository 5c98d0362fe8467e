package base;

/**
 * Marker for a screen that dependencies are taken from.
 */
public interface BaseContext {
}
