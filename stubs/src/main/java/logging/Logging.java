// Stand-in for Firebase In-App Messaging's log helper: info and debug lines to android.util.Log.
package logging;

import android.util.Log;

public final class Logging {
    private static final String TAG = "InAppMessaging";

    private Logging() {
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }
}
