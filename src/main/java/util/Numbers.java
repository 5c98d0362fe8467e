package util;

/**
 * Number parsing that gives null instead of failing.
 */
public final class Numbers {
    private Numbers() {
    }

    /** The number the text holds, or null for null or text that is not a whole number. */
    public static Long parseLong(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
