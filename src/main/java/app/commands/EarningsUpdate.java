package app.commands;

import app.base.Command;

/**
 * A EarningsCommand command for its view, with its value.
 */
public final class EarningsUpdate extends Command {
    public EarningsUpdate(EarningsCommand command, Object payload) {
        super(command, payload);
    }
}
