package app.details;

import app.order.OrderRecord;

/**
 * Carries the record of new details of an order.
 */
public final class DetailsEvent {
    public final OrderRecord record;

    public DetailsEvent(OrderRecord record) {
        this.record = record;
    }
}
