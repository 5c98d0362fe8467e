// Stand-in for r6.k (Firebase's UI-thread executor under its shrunk name): runs each task on the main looper.
package r6;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public enum k implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
