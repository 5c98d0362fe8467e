package app.model2;

/**
 * The moment an order reached a status (server time, milliseconds).
 */
public final class StatusChange {
    public final OrderStatus status;
    public final long timestamp;

    public StatusChange(OrderStatus status, long timestamp) {
        this.status = status;
        this.timestamp = timestamp;
    }
}
