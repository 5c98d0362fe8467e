// Stand-in for androidx.lifecycle.c0_2 (a shrunk Runnable merged by kind): kind 2 records in the transport manager whether the transport is in use.
package androidx.lifecycle;

import channelimpl.TransportImpl;
import channelimpl.TransportManager;

public final class c0_2 implements Runnable {
    private final int kind;
    private final TransportManager manager;
    private final TransportImpl transport;
    private final boolean inUse;

    public c0_2(int kind, TransportManager manager, TransportImpl transport, boolean inUse) {
        this.kind = kind;
        this.manager = manager;
        this.transport = transport;
        this.inUse = inUse;
    }

    @Override
    public void run() {
        if (inUse) {
            manager.inUse.add(transport);
        } else {
            manager.inUse.remove(transport);
        }
    }
}
