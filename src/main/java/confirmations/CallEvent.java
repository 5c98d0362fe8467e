package confirmations;

import common.BaseEvent;

/** Events of the call warning. */
public final class CallEvent extends BaseEvent {
    public CallEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
