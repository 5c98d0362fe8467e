// Stand-in for Q3.a_2 (an SDK's crash shield under its shrunk name): a records a Throwable raised in an object's work and turns that object off; b tells whether it is off.
package Q3;

import android.util.Log;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    private static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    private a_2() {
    }

    public static void a(Throwable th, Object o) {
        if (o != null) {
            disabled.add(o);
        }
        Log.w("CrashShield", "turned off " + o, th);
    }

    public static boolean b(Object o) {
        return disabled.contains(o);
    }
}
