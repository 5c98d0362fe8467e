/*
 * Pairs any enum event with its payload as a base Command.
 */
package app.commands;

import app.base.Command;

public final class RenderStateCommand extends Command {
    public RenderStateCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
