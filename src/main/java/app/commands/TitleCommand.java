/*
 * Command that carries a title event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class TitleCommand extends Command {
    public TitleCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
