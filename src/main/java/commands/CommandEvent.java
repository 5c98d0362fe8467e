package commands;

import controller.Event;

/**
 * A command sent back to a controller, with its payload.
 */
public final class CommandEvent extends Event {
    public CommandEvent(Command type, Object payload) {
        super(type, payload);
    }
}
