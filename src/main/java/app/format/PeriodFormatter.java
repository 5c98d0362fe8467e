package app.format;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the day a period starts on (ms), in the locale's medium date style.
 */
public final class PeriodFormatter {
    public final Locale locale;

    public PeriodFormatter(Locale locale) {
        this.locale = locale;
    }

    public String format(long start) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(new Date(start));
    }
}
