// Stand-in for the data-transport library's work initializer (shrunk name): the event store (b) and the scheduler (c) that uploads each stored transport.
package com.google.firebase.messaging;

import eventstore.EventCleaner;
import scheduling.UploadScheduler;

public final class p_2 {
    public final EventCleaner b;
    public final UploadScheduler c;

    public p_2(EventCleaner b, UploadScheduler c) {
        this.b = b;
        this.c = c;
    }
}
