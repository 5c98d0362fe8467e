package app.model2;

/**
 * The driver's working status.
 */
public enum DriverStatus implements ConnectionMode {
    OFFLINE,
    ONLINE,
    BUSY,
    BUSY_AVAILABLE_FOR_JOB
}
