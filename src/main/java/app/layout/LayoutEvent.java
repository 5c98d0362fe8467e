package app.layout;

/**
 * An event that changes the screen's layout, as a LayoutAware controller receives it.
 */
public interface LayoutEvent {
}
