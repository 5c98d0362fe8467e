// Stand-in for Crashlytics' log-with-exception entry point: each message is kept with its error, in order, and written to the log.
package app.crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Reporter {
    public static final Reporter INSTANCE = new Reporter();

    public final List<String> messages = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();

    private Reporter() {
    }

    public synchronized void log(String message, Throwable error) {
        messages.add(message);
        errors.add(error);
        Log.w("Reporter", message, error);
    }
}
