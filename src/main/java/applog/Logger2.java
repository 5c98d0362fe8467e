package applog;

import logging.LogMessage;
import logging.MessageSupplier;
import loglevels.LogLevel;

/**
 * The class-tagged logger (logging.Logger2) under the name these callers import, with the lazy
 * levelled call they make: the message is built only when its level is written.
 */
public class Logger2 extends logging.Logger2 {
    protected Logger2(String tag) {
        super(tag);
    }

    public static Logger2 forClass(Class<?> type) {
        return new Logger2(tagOf(type));
    }

    public void log(LogLevel level, Throwable error, MessageSupplier supplier) {
        if (isLoggable(level)) {
            LogMessage message = supplier.build();
            log(level, error, message.pattern, message.args);
        }
    }
}
