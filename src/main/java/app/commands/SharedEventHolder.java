package app.commands;

import common.BaseEvent;

/**
 * A state message for the reviews screen (ListEventKind): its kind and the value that goes with it.
 */
public final class SharedEventHolder extends BaseEvent {
    public SharedEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}
