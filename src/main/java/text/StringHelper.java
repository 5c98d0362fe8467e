package text;

/**
 * Builds messages from a prefix and a value.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
