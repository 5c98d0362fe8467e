package app.monitoring;

/**
 * Watches the mobile operators the device is on; their names go into the event attributes.
 */
public final class OperatorMonitor {
}
