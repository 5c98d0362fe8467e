package app.list;

/**
 * Marker for a list item holder that a binder fills.
 */
public interface BaseListener {
}
