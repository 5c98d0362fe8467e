package app.commands;

import common.BaseEvent;

/**
 * A state message for the amount edit screen (AmountEvent): its kind and the value that goes with it.
 */
public final class CheckoutEventHolder extends BaseEvent {
    public CheckoutEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}
