package app.format;

import android.text.format.DateUtils;

/**
 * Writes a day relative to today ("Today", "Tomorrow", "In 3 days"), as the device's locale does.
 */
public final class RelativeDates {
    public String format(long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }
}
