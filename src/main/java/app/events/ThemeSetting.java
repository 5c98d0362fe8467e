package app.events;

/**
 * A theme mode the settings list offers and whether it is the one chosen: a choice of the list.
 */
public final class ThemeSetting extends tuples.Tuple {
    public final ThemeMode theme;
    public final boolean followSystem;

    public ThemeSetting(ThemeMode themeMode, boolean followSystem) {
        super(themeMode, followSystem);
        this.theme = themeMode;
        this.followSystem = followSystem;
    }
}
