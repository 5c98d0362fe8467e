package protocol;

/**
 * An order as the server sent it again, with the numeric reason of the update.
 */
public final class OrderUpdate {
    public final Object order;
    public final int reason;

    public OrderUpdate(Object order, int reason) {
        this.order = order;
        this.reason = reason;
    }
}
