package app.commands;

import app.base.Command;

/**
 * A SettingsCommand command for its view, with its value.
 */
public final class SettingsUpdate extends Command {
    public SettingsUpdate(SettingsCommand command, Object payload) {
        super(command, payload);
    }
}
