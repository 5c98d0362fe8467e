package app.summary;

import app.order.OrderRecord;

/**
 * Carries the record of the summary of an order.
 */
public final class SummaryEvent {
    public final OrderRecord record;

    public SummaryEvent(OrderRecord record) {
        this.record = record;
    }
}
