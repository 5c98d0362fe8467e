package app.commands;

/**
 * How the device's time is set: automatically from the network, or by hand.
 */
public enum SyncMode {
    AUTOMATIC,
    MANUAL,
}
