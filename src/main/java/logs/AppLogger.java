package logs;

/**
 * The class-tagged logger (logging.Logger2) under the name the device checks import.
 */
public class AppLogger extends logging.Logger2 {
    protected AppLogger(String tag) {
        super(tag);
    }

    public static AppLogger create(Class<?> type) {
        return new AppLogger(tagOf(type));
    }
}
