package app.formatting;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The formats list rows show their times in, for the device's locale: the date, the time of day
 * (as a chat message or a job row shows it) and the day's name (as a day header shows it).
 */
public class CurrencyContext {
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;
    public final DateFormat dayFormat;

    public CurrencyContext(Locale locale) {
        this.dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        this.timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        this.dayFormat = new SimpleDateFormat("EEEE", locale);
    }
}
