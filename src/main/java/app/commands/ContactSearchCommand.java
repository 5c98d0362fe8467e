/*
 * Command that carries a contact search event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class ContactSearchCommand extends Command {
    public ContactSearchCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
