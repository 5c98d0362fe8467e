package logging;

/**
 * The same class-tagged logger as Logger2, under the name some callers import.
 */
public class Logger extends Logger2 {
    protected Logger(String tag) {
        super(tag);
    }

    public static Logger forClass(Class<?> type) {
        return new Logger(tagOf(type));
    }
}
