package listeners;

import session.ConnectionState;

/**
 * Told each connection state the session manager dispatches.
 */
public interface ConnectionListener {
    void onStateChanged(ConnectionState state);
}
