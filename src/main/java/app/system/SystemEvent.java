package app.system;

/**
 * Changes of the device's state that screens hear about.
 */
public enum SystemEvent {
    LOCATION_PROVIDERS,
    NETWORK_CONNECTION_CHANGED,
}
