package locale;

import java.util.Locale;

/**
 * The keys the app's texts are found by: a payment kind's text is the string named after it.
 */
public final class LocaleKeys {
    private LocaleKeys() {
    }

    public static String keyOf(Enum<?> kind) {
        return "payment_kind_" + kind.name().toLowerCase(Locale.ROOT);
    }
}
