package app.lifecycle;

/**
 * Told when the device's connectivity changed.
 */
public interface ConnectivityListener {
    void onConnectivityChanged();
}
