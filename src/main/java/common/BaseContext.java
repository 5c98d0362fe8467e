package common;

/**
 * Marker for a screen contract that its feature controller is bound to.
 */
public interface BaseContext {
}
