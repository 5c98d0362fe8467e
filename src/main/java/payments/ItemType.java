package payments;

/**
 * What a payout item of the driver's profile is.
 */
public enum ItemType {
    PAYOUT
}
