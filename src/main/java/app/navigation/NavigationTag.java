package app.navigation;

/**
 * The number the navigation knows a presenter's screen by.
 */
public final class NavigationTag {
    public final int id;

    public NavigationTag(int id) {
        this.id = id;
    }
}
