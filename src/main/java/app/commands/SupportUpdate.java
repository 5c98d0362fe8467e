package app.commands;

import app.base.Command;

/**
 * A SupportCommand command for its view, with its value.
 */
public final class SupportUpdate extends Command {
    public SupportUpdate(SupportCommand command, Object payload) {
        super(command, payload);
    }
}
