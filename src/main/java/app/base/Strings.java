package app.base;

/**
 * Joins text parts in order; a null part is written as "null", as string concatenation does.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The value between a prefix and a suffix, e.g. "Length is less than 0: -1.". */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
