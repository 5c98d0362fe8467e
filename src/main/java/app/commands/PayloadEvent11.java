package app.commands;

import app.base.Command;

/**
 * A screen command carried inside a CUSTOM document command: its own event (an approval event)
 * and its payload.
 */
public final class PayloadEvent11 extends Command {
    public PayloadEvent11(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
