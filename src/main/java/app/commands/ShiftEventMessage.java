package app.commands;

import app.base.Command;

public final class ShiftEventMessage extends Command {
    public ShiftEventMessage(ShiftEvent event, Object payload) {
        super(event, payload);
    }
}
