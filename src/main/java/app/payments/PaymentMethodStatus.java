package app.payments;

/**
 * Why the payment method can't be used now: it is unavailable, still pending, or failed.
 */
public enum PaymentMethodStatus {
    UNAVAILABLE,
    PENDING,
    ERROR,
}
