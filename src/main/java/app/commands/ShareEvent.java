package app.commands;

import common.BaseEvent;

/**
 * A state message for the comment screen (ShareKind): its kind and the value that goes with it.
 */
public final class ShareEvent extends BaseEvent {
    public ShareEvent(Enum kind, Object payload) {
        super(kind, payload);
    }
}
