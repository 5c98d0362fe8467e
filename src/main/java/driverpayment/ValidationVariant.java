package driverpayment;

/**
 * Which notice the payment screen shows, by ordinal: cash, subscription, corporate, terminal.
 */
public enum ValidationVariant {
    CASH,
    SUBSCRIPTION,
    CORPORATE,
    TERMINAL
}
