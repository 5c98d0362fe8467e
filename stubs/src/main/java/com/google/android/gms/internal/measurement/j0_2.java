// Stand-in for play-services measurement's internal event dispatcher (shrunk name): runs each queued task in order and keeps the user id and user properties they set.
package com.google.android.gms.internal.measurement;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j0_2 {
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public String userId;
    /** The log tag, the listeners registered (pairs of listener and binder), the bound service if any, and listeners waiting for it. */
    public final String a = "FA";
    public final java.util.List<Object> e = new java.util.ArrayList<>();
    public p0_2 h;
    public final java.util.List<i0_2> unboundListeners = new java.util.ArrayList<>();

    /** The worker whose queue runs the tasks handed to it, in order. */
    public final Worker worker = new Worker();

    public synchronized void e(Runnable task) {
        task.run();
    }

    public final class Worker {
        public final Queue queue = new Queue();
    }

    public final class Queue {
        public void enqueue(Runnable task) {
            e(task);
        }
    }
}
