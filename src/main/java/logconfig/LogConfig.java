package logconfig;

import app.flags.StaticFlags;

/**
 * Gives the log level of each field of a logged message by its index.
 */
public interface LogConfig {
    /**
     * Every field at the default level.
     */
    LogConfig DEFAULT = index -> new StaticFlags(0);

    /**
     * Every field fully enabled.
     */
    LogConfig ENABLED = index -> new StaticFlags(1);

    LogLevel levelFor(int index);
}
