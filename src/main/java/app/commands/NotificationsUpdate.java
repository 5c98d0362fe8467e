package app.commands;

import app.base.Command;

/**
 * A NotificationsCommand command for its view, with its value.
 */
public final class NotificationsUpdate extends Command {
    public NotificationsUpdate(NotificationsCommand command, Object payload) {
        super(command, payload);
    }
}
