package payments;

/**
 * One of the driver's payout items, by its type.
 */
public final class PayoutItem {
    public final ItemType type;

    public PayoutItem(ItemType type) {
        this.type = type;
    }
}
