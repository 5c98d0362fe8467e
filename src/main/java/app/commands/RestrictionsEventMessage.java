package app.commands;

import app.base.Command;

public final class RestrictionsEventMessage extends Command {
    public RestrictionsEventMessage(RestrictionsEvent event, Object payload) {
        super(event, payload);
    }
}
