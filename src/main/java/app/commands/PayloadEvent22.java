package app.commands;

import app.base.Command;

/**
 * A screen command whose value is the payload the screen shows.
 */
public final class PayloadEvent22 extends Command {
    public PayloadEvent22(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
