package system;

/**
 * Watches the device's location settings for the session; the session only holds it.
 */
public final class LocationMonitor {
}
