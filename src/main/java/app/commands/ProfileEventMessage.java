/*
 * Wraps a ProfileEvent and its payload in a Command, passed unchanged.
 */
package app.commands;

import app.base.Command;

public final class ProfileEventMessage extends Command {
    public ProfileEventMessage(ProfileEvent event, Object payload) {
        super(event, payload);
    }
}
