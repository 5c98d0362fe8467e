package system;

/**
 * Watches the device's network for the session; the session only holds it.
 */
public final class NetworkMonitor {
}
