package logging;

import android.util.Log;

import loglevels.LogLevel;

/**
 * Class-tagged logger writing to android.util.Log. Messages take "{}" placeholders, filled in
 * order from the arguments.
 */
public class Logger2 implements uilog.UiLogger {
    public final String tag;

    protected Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 forClass(Class<?> type) {
        return new Logger2(tagOf(type));
    }

    public static Logger2 of(Class<?> type) {
        return forClass(type);
    }

    public static Logger2 create(Class<?> type) {
        return forClass(type);
    }

    public static Logger2 getLogger(Class<?> type) {
        return forClass(type);
    }

    protected static String tagOf(Class<?> type) {
        String name = type.getSimpleName();
        return name.isEmpty() ? type.getName() : name;
    }

    /**
     * Replaces each "{}" with the next argument; placeholders beyond the arguments stay as they are.
     */
    public static String format(String pattern, Object... args) {
        if (args != null && args.length == 1 && args[0] instanceof Object[]) {
            // Kotlin callers hand over their argument array as one element.
            args = (Object[]) args[0];
        }
        if (pattern == null || args == null || args.length == 0) {
            return pattern;
        }
        StringBuilder sb = new StringBuilder(pattern.length() + 16 * args.length);
        int from = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(pattern, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        return sb.append(pattern, from, pattern.length()).toString();
    }

    @Override
    public void log(LogLevel level, Throwable error, String message) {
        Log.println(level.priority, tag, error != null ? message + '\n' + Log.getStackTraceString(error) : message);
    }

    public void log(LogLevel level, Throwable error, String pattern, Object... args) {
        String message = format(pattern, args);
        if (error != null) {
            message = message + '\n' + Log.getStackTraceString(error);
        }
        Log.println(level.priority, tag, String.valueOf(message));
    }

    public void write(LogLevel level, Throwable error, String pattern, Object... args) {
        log(level, error, pattern, args);
    }

    public void logFormatted(LogLevel level, Throwable error, String pattern, Object[] args) {
        log(level, error, pattern, args);
    }

    public void logFormat(String pattern, Object[] args) {
        log(LogLevel.INFO, null, pattern, args);
    }

    public void debug(String pattern, Object... args) {
        log(LogLevel.DEBUG, null, pattern, args);
    }

    public void info(String pattern, Object... args) {
        log(LogLevel.INFO, null, pattern, args);
    }

    public void warn(String pattern, Object... args) {
        log(LogLevel.WARNING, null, pattern, args);
    }

    public void warn(String message, Throwable error) {
        log(LogLevel.WARNING, error, message);
    }

    public void warn(Throwable error, String pattern, Object... args) {
        log(LogLevel.WARNING, error, pattern, args);
    }

    public void warn(Throwable error) {
        log(LogLevel.WARNING, error, String.valueOf(error));
    }

    public void error(String message) {
        log(LogLevel.ERROR, null, message);
    }

    public void error(String message, Throwable error) {
        log(LogLevel.ERROR, error, message);
    }

    public void error(Throwable error) {
        log(LogLevel.ERROR, error, String.valueOf(error));
    }

    public void error(Throwable error, String pattern, Object[] args) {
        log(LogLevel.ERROR, error, pattern, args);
    }

    /** Writes a plain message at INFO. */
    public void log(String message) {
        log(LogLevel.INFO, null, message);
    }

    /** Writes a message with the error that came with it. */
    public void log(String message, Throwable error) {
        warn(message, error);
    }

    public void logException(Throwable error) {
        error(error);
    }

    public void logError(Throwable error) {
        error(error);
    }

    public void logError(String message, Throwable error) {
        error(message, error);
    }

    /** Writes a message worth a look (an unusual value, a slow answer) at WARNING. */
    public void logMessage(String message) {
        logWarning(message);
    }

    public void logWarning(String message) {
        log(LogLevel.WARNING, null, message);
    }

    /**
     * Reports an unexpected failure: written as an error with its stack trace.
     */
    public void report(Throwable error) {
        error(error);
    }

    /** Reports an unexpected failure with what was being done: written as an error with its stack trace. */
    public void report(String message, Throwable error) {
        error(message, error);
    }

    public void reportError(Throwable error) {
        report(error);
    }

    /** Whether messages of the level are written for this logger's tag. */
    public boolean isLoggable(LogLevel level) {
        return Log.isLoggable(tag, level.priority);
    }
}
