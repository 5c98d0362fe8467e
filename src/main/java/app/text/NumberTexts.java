package app.text;

import java.util.Locale;

/**
 * Number texts shared by the screens.
 */
public final class NumberTexts {
    private NumberTexts() {
    }

    /** A rating with one decimal, in the device's locale: 4.75 gives "4.8". */
    public static String formatRating(double rating) {
        return String.format(Locale.getDefault(), "%.1f", rating);
    }
}
