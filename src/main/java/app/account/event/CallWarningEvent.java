package app.account.event;

import common.BaseEvent;

/** Events of the call warning prompt. */
public final class CallWarningEvent extends BaseEvent {
    public CallWarningEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
