/*
 * Passes any enum event and its payload to Command unchanged.
 */
package app.commands;

import app.base.Command;

public final class OpenUrlCommand extends Command {
    public OpenUrlCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
