package payments;

/**
 * The kind of a wallet payment; PAYOUT is money paid out to the driver.
 */
public enum PaymentType {
    PAYOUT,
}
