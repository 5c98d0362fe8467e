// Stand-in for the data-transport library's work initializer (shrunk name): the event store (b), the scheduler (c) that uploads each stored transport, and the guard (d) its critical sections run under (the store itself unless given).
package com.google.firebase.messaging;

import eventstore.EventCleaner;
import scheduling.UploadScheduler;

public final class p_2 {
    public final EventCleaner b;
    public final UploadScheduler c;
    public final Object d;

    public p_2(EventCleaner b, UploadScheduler c) {
        this(b, c, b);
    }

    public p_2(EventCleaner b, UploadScheduler c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
