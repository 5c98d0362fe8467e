package validation;

/**
 * Lays out the card values the form shows: the number in groups of four digits, the expiry as
 * month/year.
 */
public final class CardFormatter {
    private CardFormatter() {
    }

    /** "4242424242424242" gives "4242 4242 4242 4242"; null stays null. */
    public static String formatNumber(String number) {
        if (number == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(number.length() + number.length() / 4);
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(number.charAt(i));
        }
        return out.toString();
    }

    /** "1225" gives "12/25", and "1" stays "1" until the month is whole; null stays null. */
    public static String formatExpiry(String expiry) {
        if (expiry == null || expiry.length() <= 2) {
            return expiry;
        }
        return expiry.substring(0, 2) + "/" + expiry.substring(2);
    }
}
