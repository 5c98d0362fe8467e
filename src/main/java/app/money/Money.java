package app.money;

import java.util.concurrent.TimeUnit;

/**
 * Shared formatters; durations writes a span of milliseconds as hours, minutes and seconds.
 */
public final class Money
{
    public static final DurationFormat durations = new DurationFormat();

    private Money() {
    }

    public static final class DurationFormat
    {
        /** 7230000 ms gives "2h 0m 30s"; spans under an hour leave out the hours. */
        public String format(final long millis) {
            final long hours = TimeUnit.MILLISECONDS.toHours(millis);
            final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60L;
            final long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60L;
            return (hours > 0L ? hours + "h " : "") + minutes + "m " + seconds + "s";
        }
    }
}
