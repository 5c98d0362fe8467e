package app.model2;

/**
 * A change of an order's status, with the time it happened (epoch milliseconds).
 */
public final class TransferInfo {
    public final OrderStatus status;
    public final Long time;

    public TransferInfo(OrderStatus status, Long time) {
        this.status = status;
        this.time = time;
    }
}
