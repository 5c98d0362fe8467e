package text;

/**
 * Text checks of the list rows.
 */
public final class Texts {
    private Texts() {
    }

    /** True for a text with at least one character. */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
