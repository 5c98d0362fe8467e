package app.ui.event;

import common.BaseEvent;

/** Events for the payment summary page.
 */
public final class PaymentSummaryEvent extends BaseEvent {

    /**
     * Any enum type compiles here, not only PaymentSummaryAction; the payload is unchecked.
     */
    public PaymentSummaryEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
