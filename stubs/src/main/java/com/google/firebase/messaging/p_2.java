// Stand-in for the data-transport library's work initializer (shrunk name): the event store (b), the scheduler (c) that uploads each stored transport, and the guard (d) its critical sections run under (the store itself unless given); under the same shrunk name, a measurement property bundle: e its properties, d (a HashMap) the names marked changed, m a copy, n sets a property; under the same shrunk name, the messaging service built over the session's four streams (streams; a the rides' result holder, c the connection state, e() the driver's level programme, the first its device config stream carries); c finds the id of the mobile with a key.
package com.google.firebase.messaging;

import eventstore.EventCleaner;
import scheduling.UploadScheduler;

public final class p_2 {
    public final EventCleaner b;
    /** The upload scheduler; in the messaging service, the connection state. */
    public final Object c;
    /** In the messaging service, the rides' result holder. */
    public Object a;
    public final Object d;

    public p_2(EventCleaner b, UploadScheduler c) {
        this(b, c, b);
    }

    public p_2(EventCleaner b, UploadScheduler c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.streams = new Object[0];
    }

    /** The messaging service over the session's streams: rides, location feed, connection, device config. */
    public p_2(Object rides, Object locations, Object connection, Object devices) {
        this.b = null;
        this.c = connection;
        this.d = null;
        this.a = rides;
        this.streams = new Object[] {rides, locations, connection, devices};
    }

    public Object[] streams;

    public final java.util.HashMap<String, Object> e = new java.util.HashMap<>();

    /** A copy: the same parts, its own properties and its own changed marks. */
    public p_2 m() {
        p_2 copy = new p_2(b, (UploadScheduler) c, d instanceof java.util.HashMap ? new java.util.HashMap<>((java.util.HashMap<?, ?>) d) : d);
        copy.e.putAll(e);
        return copy;
    }

    public void n(String name, Object value) {
        e.put(name, value);
    }

    /** In the messaging service, the driver's level programme: the first its device config stream (the session's data store) carries. */
    public io.reactivex.rxjava3.core.Single<Object> e() {
        return io.reactivex.rxjava3.core.Observable.wrap(((app.streams.ConfigStreams) streams[3]).hubStates)
                .mapOptional(update -> (java.util.Optional<Object>) update).filter(update -> update instanceof app.subscriptions.Subscriptions).firstOrError();
    }

    /** Runs a task handed to it as a task executor, on the calling thread. */
    public void a(Runnable task) {
        task.run();
    }

    /** The id of the mobile whose key is the given one, or null when none matches. */
    public static Integer c(java.util.List<rides.MobileData> mobiles, String key) {
        for (rides.MobileData mobile : mobiles) {
            if (key != null && key.equals(mobile.getMobileKey())) {
                return mobile.getMobileId();
            }
        }
        return null;
    }
}
