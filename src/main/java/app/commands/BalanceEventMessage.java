package app.commands;

import app.base.Command;

public final class BalanceEventMessage extends Command {
    public BalanceEventMessage(BalanceEvent event, Object payload) {
        super(event, payload);
    }
}
