// Stand-in for O3.a_2 (an SDK's ANR detector under its shrunk name): b is its scheduler; d, each time it runs, records a report when the main thread has not answered its previous check, then checks again.
package O3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "anr-detector");
        thread.setDaemon(true);
        return thread;
    });
    /** The reports recorded and not yet sent. */
    public static final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private static final AtomicBoolean answered = new AtomicBoolean(true);
    private static boolean reported;

    public static final Runnable d = () -> {
        if (!answered.get()) {
            // One report for each stall, however long it lasts.
            if (!reported) {
                reported = true;
                reports.add("Application not responding at " + System.currentTimeMillis());
            }
            return;
        }
        reported = false;
        answered.set(false);
        new Handler(Looper.getMainLooper()).post(() -> answered.set(true));
    };

    private a_2() {
    }
}
