package app.nodes;

import app.model2.OrderStatus;
import protocol.Message;

/** The status an order is to move to, and the request that asks the server for it. */
public final class StatusTarget {
    public final OrderStatus status;
    public final Message request;

    public StatusTarget(OrderStatus status, Message request) {
        this.status = status;
        this.request = request;
    }
}
