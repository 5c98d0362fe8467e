// Stand-in for e5.w_2 (Firebase measurement's log level writer under a shrunk name): writes a message and its arguments to android.util.Log at its priority.
package e5;

import android.util.Log;

public final class w_2 {
    public final int priority;

    public w_2(int priority) {
        this.priority = priority;
    }

    public void c(String message) {
        Log.println(priority, "FA", message);
    }

    public void b(Object arg, String message) {
        Log.println(priority, "FA", message + ": " + arg);
    }

    public void a(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public void d(String message, Object first, Object second, Object third) {
        Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
    }
}
