package app.base;

import app.di.ScreenModule;

import java.util.function.Supplier;

/**
 * The part of the app's object graph that screens take their dependencies from.
 */
public class ScreenComponent {
    public SettingsModule settingsModule;
    public ScreenModule screens;

    /** The settings' dependencies. */
    public static class SettingsModule {
        public Storage storage;
    }

    /** Where the settings are kept: provides the night mode settings. */
    public static class Storage {
        public Supplier<Object> nightModeProvider;
    }
}
