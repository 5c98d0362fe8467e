package app.context;

import app.format.CountdownStringer;
import app.format.DateFormats;
import app.format.MoneyFormatter;
import app.money.CurrencyFormatHelper;
import app.money.NumberFormatter;
import app.resources.StringResources;

import java.util.Locale;
import java.util.function.Supplier;

/**
 * What a screen controller formats its texts with: the screen texts and the countdown of a job's
 * start (and, once the ring is in, the number, money and date formatters it reads as well).
 */
public class ActionContext {
    public final Supplier<StringResources> strings;
    /** Formats the time left until a job starts. */
    public final CountdownStringer countdown;
    /** The date format of list rows and date fields, for the device's locale. */
    public final DateFormats dateFormats = new DateFormats(Locale.getDefault());
    /** Writes amounts of money for the device's locale. */
    public final MoneyFormatter moneyFormatter = new MoneyFormatter(Locale.getDefault());

    public final CurrencyFormatHelper currency = new CurrencyFormatHelper(NumberFormatter.INSTANCE);

    public ActionContext(Supplier<StringResources> strings, CountdownStringer countdown) {
        this.strings = strings;
        this.countdown = countdown;
    }

    /** The driver session's context: it formats numbers, money, dates and distances, with the screens' texts. */
    public ActionContext() {
        this(() -> app.resources.PlaceholderStrings.INSTANCE, new CountdownStringer());
    }

    /** The driver's profile as the session last refreshed it (null before). */
    public app.model2.ProfileHolder profile;

    /** The navigation node a screen's presenter is shown as: a presenter is its own node. */
    public app.dispatch8.BaseNode findNode(app.dispatch8.BaseNode presenter) {
        return presenter;
    }

    public StringResources strings() {
        return strings.get();
    }

    /** The screen texts (the same strings). */
    public StringResources texts() {
        return strings();
    }

    public DateFormats getDateFormats() {
        return dateFormats;
    }

    public MoneyFormatter getMoneyFormatter() {
        return moneyFormatter;
    }

    /** Writes plain numbers (counts, distances) for the default settings. */
    public MoneyFormatter moneyFormatter() {
        return moneyFormatter;
    }

    /** Formats a duration in milliseconds. */
    public CountdownStringer timeFormatter() {
        return new CountdownStringer();
    }

    public app.format.DistanceFormatter distanceFormatter(app.format.DistanceFormatter.Unit unit) {
        return new app.format.DistanceFormatter(unit);
    }

    public NumberFormatter numberFormatter() {
        return NumberFormatter.INSTANCE;
    }

    /** Writes amounts of money with their currency code. */
    public CurrencyFormatHelper currency() {
        return currency;
    }

    public CountdownStringer snapshot() {
        return countdown;
    }

    /** Writes the day a period starts on, for the device's locale. */
    public app.format.PeriodFormatter periods() {
        return new app.format.PeriodFormatter(Locale.getDefault());
    }

    /** Writes spans of time for the locale (null: the device's). */
    public app.format.DurationFormatter durations(Locale locale) {
        return new app.format.DurationFormatter(locale != null ? locale : Locale.getDefault());
    }

    /** Writes whole numbers (counts) for the device's locale. */
    public java.text.NumberFormat numbers() {
        return java.text.NumberFormat.getIntegerInstance(Locale.getDefault());
    }

    /** The plural forms of counted words (stops, trips), from the app's strings. */
    public StringResources plurals() {
        return strings();
    }

    /** Writes a day relative to today. */
    public app.format.RelativeDates relativeDates() {
        return new app.format.RelativeDates();
    }

    /** The clock job times are written with for the unit system (12-hour for imperial; null: the locale's). */
    public java.text.DateFormat dates(app.model.DisplayFilter units) {
        if (units == null) {
            return java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT, Locale.getDefault());
        }
        return new java.text.SimpleDateFormat(units == app.model.DisplayFilter.IMPERIAL ? "h:mm a" : "HH:mm", Locale.getDefault());
    }

    /** The title and icons screens share, from the app's resources. */
    public SharedResources provider() {
        return new SharedResources(support.AppContextHolder.context);
    }

    /** The shades of the app theme's text colour, from 0 (lightest) to 9 (darkest). */
    public theme.Palette theme() {
        return theme.AppTheme.of(support.AppContextHolder.context).getTextColors();
    }

    /** Names the driver's levels. */
    public app.format.LevelNames levels() {
        return new app.format.LevelNames(Locale.getDefault());
    }
}
