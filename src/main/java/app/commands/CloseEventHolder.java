package app.commands;

import common.BaseEvent;

/**
 * A state message for the rating screen, which applies none of them: its kind and the value that goes with it.
 */
public final class CloseEventHolder extends BaseEvent {
    public CloseEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}
