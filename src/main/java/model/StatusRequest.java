package model;

/**
 * Asks the server to set the driver's status.
 */
public final class StatusRequest {
    public DriverStatus status;
}
