package app.format;

import java.util.Locale;
import model.UnitSystem;

/**
 * Writes ETAs, given in seconds, as hours and minutes; a time reads the same in either unit
 * system, so each system gets the same formatter for the locale.
 */
public final class EtaFormatters {
    public final Formatter formatter;

    public EtaFormatters(Locale locale) {
        this.formatter = new Formatter(new DurationFormatter(locale));
    }

    public Formatter forUnits(UnitSystem unitSystem) {
        return formatter;
    }

    public static final class Formatter {
        public final DurationFormatter durations;

        Formatter(DurationFormatter durations) {
            this.durations = durations;
        }

        public String format(long seconds, boolean withSeconds) {
            return durations.format(seconds * 1000L, withSeconds);
        }
    }
}
