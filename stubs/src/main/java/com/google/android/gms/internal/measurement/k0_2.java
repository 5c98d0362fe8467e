// Stand-in for play-services measurement's set-user-property task (shrunk name).
package com.google.android.gms.internal.measurement;

/**
 * Stores the property locally instead of sending it to the service.
 */
public final class k0_2 implements Runnable {
    public final j0_2 dispatcher;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean fromApp;

    public k0_2(j0_2 dispatcher, String origin, String name, Object value, boolean fromApp, int flags) {
        this.dispatcher = dispatcher;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        dispatcher.userProperties.put(name, value);
    }
}
