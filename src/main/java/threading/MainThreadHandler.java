package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main thread's looper: the screens post their delayed tasks to it and remove
 * them again with removeCallbacks.
 */
public final class MainThreadHandler extends Handler {
    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}
