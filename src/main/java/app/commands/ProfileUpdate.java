package app.commands;

import app.base.Command;

/**
 * A ProfileCommand command for its view, with its value.
 */
public final class ProfileUpdate extends Command {
    public ProfileUpdate(ProfileCommand command, Object payload) {
        super(command, payload);
    }
}
