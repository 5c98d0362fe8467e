package events;

import app.base.Command;

/**
 * A custom command of the see-later offer screen and its value.
 */
public final class SeeLaterEvent extends Command {
    public SeeLaterEvent(SeeLaterCommand command, Object payload) {
        super(command, payload);
    }
}
