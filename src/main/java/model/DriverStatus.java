package model;

/**
 * The driver's working status as the server keeps it: ONLINE, BUSY_AVAILABLE_FOR_JOB and BUSY
 * count as online, OFFLINE as offline.
 */
public enum DriverStatus {
    ONLINE,
    BUSY_AVAILABLE_FOR_JOB,
    BUSY,
    OFFLINE,
}
