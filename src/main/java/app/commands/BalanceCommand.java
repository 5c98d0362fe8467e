package app.commands;

import app.base.Command;

public final class BalanceCommand extends Command {
    /**
     * Takes any enum, not only BalanceEvent, and the payload is not typed.
     */
    public BalanceCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }

    /** What the balance screen is told to show: the balance, the progress, the load error. */
    public enum Action {
        SHOW_BALANCE,
        SHOW_PROGRESS,
        SHOW_ERROR,
    }
}
