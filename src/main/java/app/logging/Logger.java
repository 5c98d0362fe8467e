package app.logging;

/**
 * The app's class-tagged logger (logging.Logger2) under the name some app callers import.
 */
public class Logger extends Logger2 {
    protected Logger(String tag) {
        super(tag);
    }

    public static Logger forClass(Class<?> type) {
        return new Logger(tagOf(type));
    }

    public static Logger getLogger(Class<?> type) {
        return forClass(type);
    }

    /**
     * Reports an error that should not have happened.
     */
    public void reportError(Throwable error) {
        report(error);
    }
}
