package app.commands;

import app.base.Command;

public final class BalanceCommand extends Command {
    /**
     * Takes any enum, not only BalanceEvent, and the payload is not typed.
     */
    public BalanceCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
