package app.commands;

import app.base.Command;

public final class NavigationEventMessage extends Command {
    public NavigationEventMessage(NavigationEvent event, Object payload) {
        super(event, payload);
    }
}
