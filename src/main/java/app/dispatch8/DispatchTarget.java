package app.dispatch8;

/**
 * Marker for a screen that dispatched actions are sent to.
 */
public interface DispatchTarget {
}
