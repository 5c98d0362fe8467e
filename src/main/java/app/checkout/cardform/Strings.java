package app.checkout.cardform;

public final class Strings {
    private Strings() {
    }

    /**
     * Joins the parts in order; a null part prints as "null".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
