package screen;

/**
 * A screen's view side.
 */
public interface ScreenView {
}
