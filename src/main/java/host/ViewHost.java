package host;

/**
 * A screen that a controller's elements are shown on.
 */
public interface ViewHost {
}
