package confirmations;

import common.BaseEvent;

/** Events of the success confirmation. */
public final class SuccessEvent extends BaseEvent {
    public SuccessEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
