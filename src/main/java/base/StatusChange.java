package base;

import app.model2.OrderStatus;

/**
 * A request to move an order to a new status, with the value that goes with it.
 */
public final class StatusChange {
    public final OrderStatus status;
    public final Object payload;

    public StatusChange(OrderStatus status, Object payload) {
        this.status = status;
        this.payload = payload;
    }
}
