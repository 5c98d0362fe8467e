package payments;

/**
 * The kind of a wallet payment (PaymentType), what a payout item of the driver's profile is; PAYOUT
 * is money paid out to the driver.
 */
public enum ItemType {
    PAYOUT
}
