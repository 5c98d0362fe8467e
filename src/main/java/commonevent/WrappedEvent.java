package commonevent;

import common.BaseEvent;

/** An event of another screen, carried as the payload of a documents screen's action (CUSTOM). */
public final class WrappedEvent extends app.actions.ActionMessage {
    public WrappedEvent(final Enum kind, final BaseEvent event) {
        super(kind, event);
    }
}
