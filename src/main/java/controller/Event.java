package controller;

import common.BaseEvent;

/**
 * An event whose action is read as its type.
 */
public abstract class Event extends BaseEvent {
    public final Enum type;

    protected Event(Enum type, Object payload) {
        super(type, payload);
        this.type = type;
    }
}
