package app.log;

import android.util.Log;

/**
 * The app's plain message log, written to android.util.Log under one tag.
 */
public final class AppLog {
    public static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
