package app.commands;

import common.BaseEvent;

/**
 * A state message for the subscription info screen (SubscriptionInfoEvent): its kind and the value that goes with it.
 */
public class PayloadEvent21 extends BaseEvent {
    public PayloadEvent21(Enum kind, Object payload) {
        super(kind, payload);
    }
}
