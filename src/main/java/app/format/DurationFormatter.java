package app.format;

import java.util.Locale;

/**
 * Writes a span of milliseconds as hours and minutes ("2:05"), with the seconds when asked
 * ("2:05:30").
 */
public final class DurationFormatter {
    public final Locale locale;

    public DurationFormatter(Locale locale) {
        this.locale = locale;
    }

    public String format(long millis, boolean withSeconds) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        return withSeconds
                ? String.format(locale, "%d:%02d:%02d", hours, minutes, seconds % 60L)
                : String.format(locale, "%d:%02d", hours, minutes);
    }
}
