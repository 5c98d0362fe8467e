package account;

/**
 * The driver's status as an offer reports it.
 */
public final class DriverStatus {
    public final boolean online;

    public DriverStatus(boolean online) {
        this.online = online;
    }
}
