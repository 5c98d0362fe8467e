package app.strings;

/**
 * String helpers shared by the app.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The two texts one after the other; a null one counts as "null", as string concatenation writes it. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
