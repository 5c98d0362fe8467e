package app.base;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The number format of a locale; no locale means the default one.
 */
public final class FormatterProvider {
    public NumberFormat get(Locale locale) {
        return NumberFormat.getInstance(locale == null ? Locale.getDefault() : locale);
    }
}
