package commonevent;

import common.BaseEvent;

/** Events of the exit prompt. */
public final class ExitEvent extends BaseEvent {
    public ExitEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
