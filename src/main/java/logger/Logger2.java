package logger;

import loglevels.LogLevel;
import logging.LogMessage;
import logging.LogProvider;

/**
 * The class-tagged logger (logging.Logger2) under the name these callers import, with the
 * levelled calls they make: a plain message, a levelled pattern, and a message built only when
 * written.
 */
public class Logger2 extends logging.Logger2 {
    protected Logger2(String tag) {
        super(tag);
    }

    public static Logger2 forClass(Class<?> type) {
        return new Logger2(tagOf(type));
    }

    public void logMessage(String message) {
        log(message);
    }

    public void logWithLevel(LogLevel level, Throwable error, String pattern, Object[] args) {
        log(level, error, pattern, args);
    }

    public void logFormatted(String pattern, Object... args) {
        log(LogLevel.INFO, null, pattern, args);
    }

    public void logLazy(LogLevel level, Throwable error, LogProvider provider) {
        LogMessage message = provider.createMessage();
        logWithLevel(level, error, message.pattern, message.args);
    }
}
