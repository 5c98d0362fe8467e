package app.order;

import app.model2.OfferState;
import app.model2.OrderSummary;

/**
 * An order as the events about it carry it: the state of its offer, its details and its summary
 * (either may be missing).
 */
public final class OrderRecord {
    public final OfferState state;
    public final order.OrderDetails details;
    public final OrderSummary summary;

    public OrderRecord(OfferState state, order.OrderDetails details, OrderSummary summary) {
        this.state = state;
        this.details = details;
        this.summary = summary;
    }
}
