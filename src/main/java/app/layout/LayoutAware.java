package app.layout;

/**
 * A controller told when the screen's layout changes (a theme or direction switch), as an event
 * and as a change.
 */
public interface LayoutAware {
    void onLayoutEvent(LayoutEvent event);

    void onLayoutChange(LayoutChange change);

    /** The direction the layout takes when nothing sets one. */
    LayoutDirection getDefaultTheme();
}
