package app.commands;

import app.base.Command;

/**
 * A TutorialCommand command for its view, with its value.
 */
public final class TutorialUpdate extends Command {
    public TutorialUpdate(TutorialCommand command, Object payload) {
        super(command, payload);
    }
}
