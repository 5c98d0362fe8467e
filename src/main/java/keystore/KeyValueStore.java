package keystore;

import java.util.Map;

import logging.LogSettings;

/**
 * Values kept by key (the config's keys or its tokens); the logger is the one the pipeline shares.
 */
public final class KeyValueStore {
    public final Map entries;
    public final LogSettings logger;

    public KeyValueStore(Map entries) {
        this(entries, null);
    }

    public KeyValueStore(Map entries, LogSettings logger) {
        this.entries = entries;
        this.logger = logger;
    }
}
