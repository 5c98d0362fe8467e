package base;

/**
 * Marker for a listener type that bindings and screens extend.
 */
public interface BaseListener {
}
