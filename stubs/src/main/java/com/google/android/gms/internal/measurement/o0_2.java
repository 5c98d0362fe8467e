// Stand-in for play-services measurement's set-user-id task (shrunk name).
package com.google.android.gms.internal.measurement;

/**
 * Only stores the id; sends nothing onward.
 */
public final class o0_2 implements Runnable {
    public final j0_2 dispatcher;
    public final String userId;

    public o0_2(j0_2 dispatcher, String userId, int kind) {
        this.dispatcher = dispatcher;
        this.userId = userId;
    }

    @Override
    public void run() {
        dispatcher.userId = userId;
    }
}
