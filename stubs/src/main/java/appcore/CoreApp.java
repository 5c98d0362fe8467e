// Stand-in for the Firebase app instance: the default app, which exists once it has been made; getInstance fails before that.
package appcore;

import android.content.Context;

public final class CoreApp {
    private static CoreApp instance;

    public final Context context;

    public CoreApp(Context context) {
        this.context = context;
        synchronized (CoreApp.class) {
            instance = this;
        }
    }

    public static synchronized CoreApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }
}
