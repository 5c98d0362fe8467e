package support;

import android.content.Context;

/**
 * The application context, set once when the application starts.
 */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
