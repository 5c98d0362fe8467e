package payments;

/**
 * One of the driver's payout items, by its type: what a wallet payment (Payment) of the driver's
 * profile is read as where only its type matters.
 */
public class PayoutItem {
    public ItemType type;
}
