package app.ui.event;

import common.BaseEvent;

/** Events for the payment method page.
 */
public final class PaymentMethodEvent extends BaseEvent {

    /**
     * Any enum compiles, not only PaymentMethodAction; the payload reaches BaseEvent unchecked.
     */
    public PaymentMethodEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
