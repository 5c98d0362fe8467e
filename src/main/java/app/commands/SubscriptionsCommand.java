package app.commands;

import app.base.Command;

public final class SubscriptionsCommand extends Command {
    /**
     * Takes any enum, not only SubscriptionsEvent, and the payload is not typed.
     */
    public SubscriptionsCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
