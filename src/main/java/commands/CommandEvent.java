package commands;

import controller.Event;

/**
 * A command sent back to a controller, with its payload (a presenter's commands are sent as its
 * subclass app.dispatch8.ViewCommand).
 */
public class CommandEvent extends Event {
    public CommandEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
