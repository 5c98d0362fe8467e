package app.dates;

import java.util.Calendar;

/**
 * Date tests shared by the screens.
 */
public final class DateHelper {
    private DateHelper() {
    }

    /** Whether the time (ms) falls in the current calendar year, in the device's time zone. */
    public static boolean isThisYear(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
    }
}
