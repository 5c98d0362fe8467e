package app.model2;

/**
 * How the driver's connection to an order runs; the session starts OFFLINE and the server changes
 * it with an OrderModeMessage.
 */
public enum ConnectionMode {
    OFFLINE,
    ONLINE,
}
