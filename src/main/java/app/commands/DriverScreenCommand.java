package app.commands;

import app.base.Command;

public final class DriverScreenCommand extends Command {
    /**
     * Takes any enum, not only DriverScreenEvent, and the payload is not typed.
     */
    public DriverScreenCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
