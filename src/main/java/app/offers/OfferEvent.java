package app.offers;

import app.order.OrderRecord;

/**
 * Carries the record of an offer made to the driver.
 */
public final class OfferEvent {
    public final OrderRecord record;

    public OfferEvent(OrderRecord record) {
        this.record = record;
    }
}
