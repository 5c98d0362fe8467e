package app.commands;

import app.base.Command;

/**
 * A PermissionsCommand command for its view, with its value.
 */
public final class PermissionsUpdate extends Command {
    public PermissionsUpdate(PermissionsCommand command, Object payload) {
        super(command, payload);
    }
}
