package values;

/**
 * Reads booleans from text.
 */
public final class BooleanUtil {
    private BooleanUtil() {
    }

    /** "true" or "false" (any case), otherwise the fallback. */
    public static boolean toBoolean(String text, Boolean fallback) {
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        return fallback;
    }
}
