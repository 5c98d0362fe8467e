package payments;

/**
 * A payment already made for an order: how and how much.
 */
public final class PaidItem {
    public final Object method;
    public final Money amount;

    public PaidItem(Object method, Money amount) {
        this.method = method;
        this.amount = amount;
    }
}
