package app.commands;

import app.base.Command;

/**
 * A AboutCommand command for its view, with its value.
 */
public final class AboutUpdate extends Command {
    public AboutUpdate(AboutCommand command, Object payload) {
        super(command, payload);
    }
}
