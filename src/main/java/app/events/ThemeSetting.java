package app.events;

/**
 * Pairs a theme mode with whether the system setting should be followed.
 */
public final class ThemeSetting {
    public final ThemeMode theme;
    public final boolean followSystem;

    public ThemeSetting(ThemeMode themeMode, boolean followSystem) {
        this.theme = themeMode;
        this.followSystem = followSystem;
    }
}
