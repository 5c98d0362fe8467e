/*
 * Non-critical loop job run when a loop connects. Its work is built from a DeferredCompletable
 * tagged 4 over the sender and the LoopConnection, and describe gives a fixed label for loop
 * logging.
 */
package app.connection;

import app.messaging4.QueuedSender;
import screens.DeferredCompletable;

public final class ConnectedJob implements ConnectionJob {
    public final LoopConnection connection;

    public ConnectedJob(LoopConnection connection) {
        this.connection = connection;
    }

    @Override
    public final boolean isCritical() {
        return false;
    }

    @Override
    public final bj.a_2 execute(QueuedSender queuedSender) {
        DeferredCompletable deferred = new DeferredCompletable(4, queuedSender, this.connection);
        return y3.m_2.A(new kj.g_2(deferred, 0));
    }

    @Override
    public final String describe() {
        return "onLoopConnectedCRx";
    }
}
