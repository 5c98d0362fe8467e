package loaders;

import java.util.List;

import lists.CompiledList;

import logging.LogSettings;

/**
 * Loads one piece of a request's settings (its token or its session) from the scheme's settings
 * for it; a list of settings is compiled by the parser first.
 */
public final class SettingsLoader {
    public final Object config;

    public SettingsLoader(Object config) {
        this.config = config;
    }

    public SettingsLoader(List config, LogSettings parser) {
        this.config = config == null ? null : parser.compile(config);
    }
}
