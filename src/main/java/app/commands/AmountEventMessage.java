package app.commands;

import app.base.Command;

public final class AmountEventMessage extends Command {
    public AmountEventMessage(AmountEvent event, Object payload) {
        super(event, payload);
    }
}
