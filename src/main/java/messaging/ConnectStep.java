package messaging;

import session.ConnectionState;
import session.SessionManager;

/**
 * Kind 0: the session's socket is open; the session marks it connected and tells its listeners.
 */
public final class ConnectStep implements ej.a_2 {
    public final SessionManager session;
    public final int kind;

    public ConnectStep(SessionManager session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.socketConnected = true;
        session.dispatchEvent(ConnectionState.Connected);
    }
}
