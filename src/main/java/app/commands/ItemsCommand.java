/*
 * Command that carries an items event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class ItemsCommand extends Command {
    public ItemsCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
