package system;

/**
 * Changes the system reports.
 */
public enum SystemEvent {
    NETWORK_CONNECTION_CHANGED,
    LOCATION_PROVIDERS,
}
