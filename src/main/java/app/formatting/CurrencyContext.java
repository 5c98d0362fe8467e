package app.formatting;

import java.text.DateFormat;
import java.util.Locale;

/**
 * The date format that list rows show their times in, for the device's locale.
 */
public class CurrencyContext {
    public final DateFormat dateFormat;

    public CurrencyContext(Locale locale) {
        this.dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
    }
}
