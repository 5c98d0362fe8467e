package app.commands;

import app.base.Command;

public final class ImageCommand extends Command {
    /**
     * Takes any enum, not only ImageEvent, and the payload is not typed.
     */
    public ImageCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
