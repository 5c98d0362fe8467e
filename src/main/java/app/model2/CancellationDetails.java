package app.model2;

/**
 * How an order was cancelled: the cancelled status, when the order reached it (ms, 0 when not
 * known) and whether the driver cancelled it.
 */
public final class CancellationDetails {
    public final OrderStatus status;
    public final long at;
    public final boolean byDriver;

    public CancellationDetails(OrderStatus status, long at, boolean byDriver) {
        this.status = status;
        this.at = at;
        this.byDriver = byDriver;
    }
}
