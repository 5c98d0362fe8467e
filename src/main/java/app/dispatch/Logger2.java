package app.dispatch;

/**
 * The class-tagged logger (logging.Logger2) under the name the root component's callers import.
 */
public class Logger2 extends logging.Logger2 {
    protected Logger2(String tag) {
        super(tag);
    }

    public static Logger2 forClass(Class<?> type) {
        return new Logger2(tagOf(type));
    }
}
