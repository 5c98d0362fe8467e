// Stand-in for play-services measurement's event-listener binder under a shrunk name: wraps the app's listener.
package com.google.android.gms.internal.measurement;

public final class i0_2 {
    public final o6.e_2 listener;

    public i0_2(o6.e_2 listener) {
        this.listener = listener;
    }
}
