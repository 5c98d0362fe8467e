/*
 * Command that carries an estimation event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class EstimationCommand extends Command {
    public EstimationCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
