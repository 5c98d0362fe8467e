// Stand-in for play-services' ListenerHolder (shrunk name): holds a listener and its key until cleared (a).
package com.google.android.gms.common.api.internal;

public final class m_2 {
    private Object listener;
    private k key;

    public m_2(Object listener, String type) {
        this.listener = listener;
        this.key = new k(listener, type);
    }

    public synchronized Object getListener() {
        return listener;
    }

    /**
     * The key of the held listener; null once cleared.
     */
    public synchronized k b() {
        return key;
    }

    /**
     * Drops the listener and its key.
     */
    public synchronized void a() {
        listener = null;
        key = null;
    }

    /**
     * The unshrunk name of a(), which transports call.
     */
    public void clear() {
        a();
    }
}
