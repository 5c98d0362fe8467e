package levels;

import android.util.Log;

/**
 * Severity of a log message, ordered from the most verbose to the most severe.
 */
public enum LogLevel {
    TRACE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR);

    /**
     * The android.util.Log priority a message of this level is written with.
     */
    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
