package app.payments;

/**
 * Whether the driver's account has been activated.
 */
public enum ActivationStatus {
    NOT_ACTIVATED,
    ACTIVATED
}
