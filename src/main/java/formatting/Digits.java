package formatting;

/**
 * The digits of a typed text, in order; a null text gives an empty one.
 */
public final class Digits {
    private Digits() {
    }

    public static String of(Object text) {
        if (text == null) {
            return "";
        }
        String typed = text.toString();
        StringBuilder digits = new StringBuilder(typed.length());
        for (int i = 0; i < typed.length(); i++) {
            char c = typed.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
