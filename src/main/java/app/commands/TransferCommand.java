/*
 * Command that carries a transfer event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class TransferCommand extends Command {
    public TransferCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
