// Stand-in for Sh.c_2 (Stripe 3DS2's error reporter under a shrunk name): c reports an error (logged and kept).
package Sh;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<Throwable> reported = new ArrayList<>();

    public synchronized void c(Throwable error) {
        reported.add(error);
        Log.w("ErrorReporter", error);
    }
}
