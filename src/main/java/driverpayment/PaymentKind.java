package driverpayment;

/**
 * How the order is paid, by ordinal as the payment screen picks its text and icon.
 */
public enum PaymentKind {
    CARD,
    SAVED_CARD,
    CASH,
    CORPORATE,
    ONLINE_CARD,
    TERMINAL,
    WALLET,
    APPLE_PAY
}
