package strings;

/**
 * text.StringConcat under the name these callers import.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String... parts) {
        return text.StringConcat.concat(parts);
    }
}
