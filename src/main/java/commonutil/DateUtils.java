package commonutil;

import logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public abstract class DateUtils {
  public static final int ZERO = 0;
  // Read by callers to make sure the class is initialized.
  public static final int INIT = ZERO;

  static {
    Logger.forClass(DateUtils.class);
    new ArrayList<>(Arrays.asList("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"));
  }

  // Absolute month number: year * 12 plus the zero-based month.
  public static long monthIndex(long millis) {
    final Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date(millis));
    // Example: year 10 and zero-based month 2 give 10 * 12 + 2 = 122.
    return calendar.get(Calendar.MONTH) + (calendar.get(Calendar.YEAR) * 12L);
  }

}
