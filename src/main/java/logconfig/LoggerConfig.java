package logconfig;

import logging.LoggerProvider;

/**
 * The logging setup chosen at application start.
 */
public final class LoggerConfig {
    public static LoggerProvider provider;

    private LoggerConfig() {
    }
}
