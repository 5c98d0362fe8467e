/*
 * Command that carries an amount event and its payload to the Command constructor unchanged.
 */
package app.commands;

import app.base.Command;

public final class AmountCommand extends Command {
    public AmountCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
