package app.commands;

import app.base.Command;

public final class SubscriptionsEventMessage extends Command {
    public SubscriptionsEventMessage(SubscriptionsEvent event, Object payload) {
        super(event, payload);
    }
}
