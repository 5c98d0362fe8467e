package app.assign;

import app.order.OrderRecord;

/**
 * Carries the record of the order assigned to the driver.
 */
public final class AssignEvent {
    public final OrderRecord record;

    public AssignEvent(OrderRecord record) {
        this.record = record;
    }
}
