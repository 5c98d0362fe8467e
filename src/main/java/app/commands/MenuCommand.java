/*
 * Command that carries a menu event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class MenuCommand extends Command {
    public MenuCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
