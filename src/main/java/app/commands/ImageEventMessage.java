package app.commands;

import app.base.Command;

public final class ImageEventMessage extends Command {
    public ImageEventMessage(ImageEvent event, Object payload) {
        super(event, payload);
    }
}
