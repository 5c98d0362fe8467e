package app.commands;

import common.BaseEvent;

/**
 * A state message for the transfer details screen (TransferEvent): its kind and the value that goes with it.
 */
public final class PaymentEventHolder extends BaseEvent {
    public PaymentEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}
