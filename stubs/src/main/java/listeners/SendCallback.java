// Stand-in for the data-transport library's schedule callback: told whether an event was scheduled; kind 26 logs a failure.
package listeners;

import android.util.Log;

public final class SendCallback {
    public final int kind;

    public SendCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("TransportSender", "Event not scheduled", error);
        }
    }
}
