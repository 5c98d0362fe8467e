package logging;

import loglevels.LogLevel;

/**
 * A destination of log messages. Messages below {@link #level} are dropped by the sink.
 */
public abstract class LogSink {
    public LogLevel level = LogLevel.INFO;

    public boolean accepts(LogLevel messageLevel) {
        return messageLevel.ordinal() >= level.ordinal();
    }

    /**
     * Writes one message: the pattern's "{}" placeholders are filled from args; a null pattern
     * writes the error's message alone.
     */
    public abstract void log(LogLevel messageLevel, String tag, String pattern, Object[] args, Throwable error);
}
