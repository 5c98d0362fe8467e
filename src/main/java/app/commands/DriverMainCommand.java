/*
 * Command that carries a driver main screen event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class DriverMainCommand extends Command {
    public DriverMainCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
