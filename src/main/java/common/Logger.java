package common;

import loglevels.LogLevel;

/**
 * The class-tagged logger (logging.Logger2) with the error call these callers use.
 */
public class Logger extends logging.Logger2 {
    protected Logger(String tag) {
        super(tag);
    }

    public static Logger forClass(Class<?> type) {
        return new Logger(tagOf(type));
    }

    public void logError(String message, Throwable error) {
        log(LogLevel.ERROR, error, message);
    }
}
