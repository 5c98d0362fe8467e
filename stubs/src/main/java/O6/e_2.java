// Stand-in for O6.e_2 (shrunk name shared by a Firebase clock and an analytics SDK's logger): a the wall clock in milliseconds; o logs a formatted message under its tag.
package O6;

import android.util.Log;

public final class e_2 {
    public long a() {
        return System.currentTimeMillis();
    }

    public static void o(Object behavior, String tag, String format, Object... args) {
        Log.d(tag, behavior + ": " + String.format(format, args));
    }
}
