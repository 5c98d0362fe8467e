package app.model2;

/**
 * Whether the driver's wallet has the funds an action needs.
 */
public enum FundsStatus {
    AVAILABLE,
    NO_FUNDS,
}
