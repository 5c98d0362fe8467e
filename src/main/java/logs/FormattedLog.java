package logs;

import android.util.Log;

/**
 * One log line waiting to be written: its android.util.Log priority and a "{}" pattern with the
 * arguments that fill it.
 */
public final class FormattedLog {
    public static final String TAG = "Session";

    public final int priority;
    public final String pattern;
    public final Object[] args;

    public FormattedLog(int priority, String pattern, Object[] args) {
        this.priority = priority;
        this.pattern = pattern;
        this.args = args;
    }

    public void write() {
        Log.println(priority, TAG, logging.Logger2.format(pattern, args));
    }
}
