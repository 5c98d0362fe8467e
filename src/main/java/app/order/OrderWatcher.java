package app.order;

/**
 * Waits for one order, by its id, to be paid or rejected.
 */
public final class OrderWatcher {
    public final String orderId;

    public OrderWatcher(String orderId) {
        this.orderId = orderId;
    }
}
