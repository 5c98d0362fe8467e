package app.layout;

/**
 * A change of the screen's layout, as a LayoutAware controller receives it.
 */
public interface LayoutChange {
}
