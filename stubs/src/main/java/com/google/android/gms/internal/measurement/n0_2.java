// Stand-in for play-services measurement's dispatcher tasks merged by kind under a shrunk name: kind 3 registers a listener with the service once it is bound.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class n0_2 implements Runnable {
    public final j0_2 dispatcher;
    public final i0_2 listener;
    public final int kind;

    public n0_2(j0_2 dispatcher, i0_2 listener, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dispatcher.h == null) {
            dispatcher.unboundListeners.add(listener);
            return;
        }
        try {
            dispatcher.h.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(dispatcher.a, "Failed to register event listener", e);
        }
    }
}
