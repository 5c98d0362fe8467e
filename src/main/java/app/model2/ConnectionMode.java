package app.model2;

/**
 * The driver's status as the session's mode: the session starts OFFLINE and the server changes it
 * with an OrderModeMessage. Each mode is a DriverStatus (what the session's statusSubject carries).
 */
public interface ConnectionMode {
    ConnectionMode OFFLINE = DriverStatus.OFFLINE;
    ConnectionMode ONLINE = DriverStatus.ONLINE;
}
