package app.checkout.cardform;

/**
 * Joins message parts into one text, in order (the compiler's string concatenation as a call).
 */
public final class Format {
    private Format() {
    }

    public static String format(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
