package strings;

public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Starts a toString builder: prefix, the first value, then the next field's label.
     */
    public static StringBuilder startBuilder(long value, String prefix, String nextLabel) {
        return new StringBuilder(prefix).append(value).append(nextLabel);
    }
}
