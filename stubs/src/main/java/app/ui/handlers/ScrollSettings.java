// Stand-in for Compose's scrolling orientation settings (under a short name): whether the viewport scrolls vertically.
package app.ui.handlers;

public final class ScrollSettings {
    public final boolean vertical;

    public ScrollSettings(boolean vertical) {
        this.vertical = vertical;
    }
}
