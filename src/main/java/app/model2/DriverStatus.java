package app.model2;

/**
 * The driver's working status.
 */
public enum DriverStatus {
    OFFLINE,
    ONLINE,
    BUSY,
    BUSY_AVAILABLE_FOR_JOB
}
