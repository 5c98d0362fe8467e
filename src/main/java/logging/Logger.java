package logging;

/**
 * The same class-tagged logger as Logger2, under the name some callers import.
 */
public class Logger extends Logger2 {
    protected Logger(String tag) {
        super(tag);
    }

    private static final Logger DEFAULT = new Logger("Logger");

    /** Logs an info message under the shared tag. */
    public static void logInfo(String message) {
        DEFAULT.info(message);
    }

    /** Logs a debug message under the shared tag. */
    public static void logDebug(String message) {
        DEFAULT.debug(message);
    }

    public static Logger forClass(Class<?> type) {
        return new Logger(tagOf(type));
    }

    /** The same as forClass, under the name some callers use. */
    public static Logger create(Class<?> type) {
        return forClass(type);
    }
}
