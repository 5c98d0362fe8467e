package strings;

/**
 * text.StringUtil under the name these callers import.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(Object... parts) {
        return text.StringUtil.concat(parts);
    }
}
