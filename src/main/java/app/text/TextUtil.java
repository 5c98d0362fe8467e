package app.text;

/**
 * Text helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** The text as it is, or null when it is null, empty or only white space. */
    public static String blankToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }
}
