package app.commands;

import app.base.Command;

public final class SubscriptionInfoCommand extends Command {
    /**
     * Takes any enum, not only SubscriptionInfoEvent, and the payload is not typed.
     */
    public SubscriptionInfoCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
