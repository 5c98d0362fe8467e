package app.commands;

import common.BaseEvent;

/**
 * A state message for the time-check screen (TimeCheckEvent): its kind and the value that goes with it.
 */
public final class PayloadEvent13 extends BaseEvent {
    public PayloadEvent13(Enum kind, Object payload) {
        super(kind, payload);
    }
}
