// Stand-in for O3.c_2 (an SDK's ANR handler under its shrunk name): a is set once the handler is on; a() sends (logs) the reports the detector recorded and drops them.
package O3;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private c_2() {
    }

    public static void a() {
        List<String> pending;
        synchronized (a_2.reports) {
            pending = new ArrayList<>(a_2.reports);
            a_2.reports.clear();
        }
        for (String report : pending) {
            Log.w("ANRHandler", report);
        }
    }
}
