package app.commands;

import app.base.Command;

/**
 * A message that carries no event, only its payload.
 */
public final class EmptyEventMessage extends Command {
    public EmptyEventMessage(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
