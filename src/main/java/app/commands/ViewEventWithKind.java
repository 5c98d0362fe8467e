package app.commands;

import common.BaseEvent;

/**
 * A state message for the provider select screen (ViewKind2): its kind and the value that goes with it.
 */
public class ViewEventWithKind extends BaseEvent {
    public ViewEventWithKind(Enum kind, Object payload) {
        super(kind, payload);
    }
}
