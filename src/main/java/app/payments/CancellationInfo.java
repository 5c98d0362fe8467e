package app.payments;

/**
 * Why and until when (ms) the driver is blocked from taking orders.
 */
public final class CancellationInfo {
    public Long until;
    public CancellationReason reason;
}
