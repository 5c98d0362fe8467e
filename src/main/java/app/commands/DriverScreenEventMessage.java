package app.commands;

import app.base.Command;

public final class DriverScreenEventMessage extends Command {
    public DriverScreenEventMessage(DriverScreenEvent event, Object payload) {
        super(event, payload);
    }
}
