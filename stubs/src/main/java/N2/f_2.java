// Stand-in for N2.f_2 (Firebase In-App Messaging's logging helper under a shrunk name): t info, u debug, to the platform log.
package N2;

import android.util.Log;

public final class f_2 {
    private f_2() {
    }

    public static void t(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void u(String message) {
        Log.d("FIAM.Headless", message);
    }
}
