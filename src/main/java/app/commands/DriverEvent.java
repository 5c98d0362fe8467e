package app.commands;

import common.BaseEvent;

/**
 * A state message for the driver home screen (DriverScreenEvent): its kind and the value that goes with it.
 */
public final class DriverEvent extends BaseEvent {
    public DriverEvent(Enum kind, Object payload) {
        super(kind, payload);
    }
}
