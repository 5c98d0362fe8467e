package appearance;

import app.events.ThemeMode;

/**
 * One option of the appearance setting: its theme mode, title, and whether it follows the system.
 */
public final class ThemeOption {
    public final ThemeMode mode;
    public final String title;
    public final boolean followSystem;

    public ThemeOption(ThemeMode mode, String title, boolean followSystem) {
        this.mode = mode;
        this.title = title;
        this.followSystem = followSystem;
    }
}
