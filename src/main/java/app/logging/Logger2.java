package app.logging;

/**
 * The app's class-tagged logger; it is logging.Logger2 under the name app callers import.
 */
public class Logger2 extends logging.Logger2 {
    protected Logger2(String tag) {
        super(tag);
    }

    public static Logger2 forClass(Class<?> type) {
        return new Logger2(tagOf(type));
    }

    public static Logger2 create(Class<?> type) {
        return forClass(type);
    }
}
