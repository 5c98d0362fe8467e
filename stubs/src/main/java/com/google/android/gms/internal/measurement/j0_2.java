// Stand-in for play-services measurement's internal event dispatcher (shrunk name): runs each queued task in order and keeps the user id and user properties they set.
package com.google.android.gms.internal.measurement;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j0_2 {
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public String userId;

    public synchronized void e(Runnable task) {
        task.run();
    }
}
