package app.ui;

import common.BaseEvent;

/**
 * An event a screen's view sends to its screen: the event type (a constant of the screen's event
 * type enum) and the value that goes with it.
 */
public class UiEvent extends BaseEvent {
    public final Enum type;
    public final Object value;

    public UiEvent(Enum type, Object value) {
        super(type, value);
        this.type = type;
        this.value = value;
    }
}
