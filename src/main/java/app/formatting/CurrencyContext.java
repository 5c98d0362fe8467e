package app.formatting;

import java.text.DateFormat;
import java.util.Locale;

/**
 * The date format that list rows show their times in, and the time-of-day format a chat message
 * shows its time in, for the device's locale.
 */
public class CurrencyContext {
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;

    public CurrencyContext(Locale locale) {
        this.dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        this.timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
    }
}
