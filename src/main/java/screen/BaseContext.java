package screen;

/**
 * Marker for a screen that its presenter is bound to.
 */
public interface BaseContext {
}
