package protocol;

/**
 * What the payment screen is shown for: taking the payment, or the receipt of one made.
 */
public enum Purpose {
    PAYMENT,
    RECEIPT
}
