package logs;

/**
 * The class-tagged logger (logging.Logger2) under the name these callers import.
 */
public class Logger extends logging.Logger2 {
    protected Logger(String tag) {
        super(tag);
    }

    /** Logs an error a request ended with. */
    public void record(Throwable error) {
        error(error);
    }

    public static Logger forClass(Class<?> type) {
        return new Logger(tagOf(type));
    }
}
