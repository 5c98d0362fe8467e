package app.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.formatting.CurrencyContext;

/**
 * The date formats screens show dates in, for the device's locale: a date (dateFormat), a month's
 * name (monthFormat) and a month with its year (monthYearFormat), as list section headers show them;
 * a date with its time (dateTimeFormat, as a block's end shows it) and a date written out in full
 * (fullDateFormat, as a validity's end shows it).
 */
public class DateFormats extends CurrencyContext {
    public final DateFormat monthFormat;
    public final DateFormat monthYearFormat;
    public final DateFormat dateTimeFormat;
    public final DateFormat fullDateFormat;

    public DateFormats(Locale locale) {
        super(locale);
        this.monthFormat = new SimpleDateFormat("LLLL", locale);
        this.monthYearFormat = new SimpleDateFormat("LLLL yyyy", locale);
        this.dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
        this.fullDateFormat = DateFormat.getDateInstance(DateFormat.FULL, locale);
    }
}
