package app.commands;

import app.base.Command;

public final class RestrictionsCommand extends Command {
    /**
     * Takes any enum, not only RestrictionsEvent, and the payload is not typed.
     */
    public RestrictionsCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
