package app.lifecycle;

/**
 * Watches connectivity for its listener.
 */
public final class ConnectivityWatcher {
    public Object listener;

    public ConnectivityWatcher(ConnectivityListener listener) {
        this.listener = listener;
    }
}
