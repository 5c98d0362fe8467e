package mvp;

/**
 * Marker for the screen a presenter's state is shown on.
 */
public interface BaseContext {
}
