// Stand-in for in-app messaging's display logger: debug lines go to logcat.
package inappui;

import android.util.Log;

public final class UiLogger {
    private UiLogger() {
    }

    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }
}
