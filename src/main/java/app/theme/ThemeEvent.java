package app.theme;

import app.layout.LayoutChange;
import app.layout.LayoutDirection;
import app.layout.LayoutEvent;

/**
 * The app's theme changed: the layout direction the screens are drawn in now.
 */
public final class ThemeEvent implements LayoutEvent, LayoutChange {
    public final LayoutDirection direction;

    public ThemeEvent(LayoutDirection direction) {
        this.direction = direction;
    }
}
