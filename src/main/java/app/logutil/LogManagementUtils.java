package app.logutil;

import app.logging.Logger2;

/**
 * The logger of the log management code.
 */
public final class LogManagementUtils {
    public static final Logger2 logger = Logger2.forClass(LogManagementUtils.class);

    private LogManagementUtils() {
    }
}
