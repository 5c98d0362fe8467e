/*
 * Command that carries a contact button event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class ContactButtonCommand extends Command {
    public ContactButtonCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
