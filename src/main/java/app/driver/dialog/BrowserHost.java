package app.driver.dialog;

import android.os.Handler;
import android.os.Looper;

import java.util.function.BiConsumer;

/**
 * Shows the app's dialogs and reports, after its delay, when each becomes visible or hidden.
 */
public class BrowserHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int delay;
    public BiConsumer visibilityListener;

    public BrowserHost(int delay) {
        this.delay = delay;
    }
}
