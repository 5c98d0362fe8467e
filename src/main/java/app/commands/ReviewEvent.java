package app.commands;

import common.BaseEvent;

/**
 * A state message for the amount prompt screen (ReviewKind): its kind and the value that goes with it.
 */
public final class ReviewEvent extends BaseEvent {
    public ReviewEvent(Enum kind, Object payload) {
        super(kind, payload);
    }
}
