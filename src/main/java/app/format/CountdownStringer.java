package app.format;

import java.util.Locale;

/**
 * Text of the time left until a job starts, in hours and minutes ("1:05"); once the start has
 * passed, the time since it with a minus sign.
 */
public final class CountdownStringer {

    public String format(long remainingMillis) {
        long minutes = Math.abs(remainingMillis) / 60000L;
        String text = String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60);
        return remainingMillis < 0 ? "-" + text : text;
    }
}
