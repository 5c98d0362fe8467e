package app.payments;

/**
 * Why the driver is blocked: too many cancelled orders has its own text.
 */
public enum CancellationReason {
    TOO_MANY_CANCELLATIONS,
}
