package app.account.event;

import common.BaseEvent;

/** Events of the call confirmation prompt. */
public final class CallConfirmEvent extends BaseEvent {
    public CallConfirmEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
