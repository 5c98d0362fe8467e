package app.driver.ui3;

/**
 * What an order or offer screen is built from: its content layout, the panel layout laid over it,
 * the window's background colour and the status bar's colour.
 */
public final class ScreenCreationParams {
    public final int contentLayout;
    public final int panelLayout;
    public final int backgroundColor;
    public final int statusBarColor;

    public ScreenCreationParams(int contentLayout, int panelLayout, int backgroundColor, int statusBarColor) {
        this.contentLayout = contentLayout;
        this.panelLayout = panelLayout;
        this.backgroundColor = backgroundColor;
        this.statusBarColor = statusBarColor;
    }
}
