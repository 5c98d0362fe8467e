package commonevent;

import common.BaseEvent;

/** An event of another screen, carried as the payload under a kind such as CUSTOM. */
public final class WrappedEvent extends BaseEvent {
    public WrappedEvent(final EventKind kind, final BaseEvent event) {
        super(kind, event);
    }
}
