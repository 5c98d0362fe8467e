package app.commands;

import common.BaseEvent;

/**
 * A state message for the profile edit screen (PaymentKind): its kind and the value that goes with it.
 */
public class PayloadEvent15 extends BaseEvent {
    public PayloadEvent15(Enum kind, Object payload) {
        super(kind, payload);
    }
}
