package app.commands;

import common.BaseEvent;

/**
 * A state message for the session screen (MessageKind): its kind and the value that goes with it.
 */
public final class MessageEvent extends BaseEvent {
    public MessageEvent(Enum kind, Object payload) {
        super(kind, payload);
    }
}
