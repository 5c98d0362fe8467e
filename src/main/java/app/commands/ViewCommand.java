/*
 * Command that carries a generic view event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class ViewCommand extends Command {
    public ViewCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
