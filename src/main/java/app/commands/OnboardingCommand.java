package app.commands;

import app.base.Command;

public final class OnboardingCommand extends Command {
    /**
     * Takes any enum, not only OnboardingEvent, and the payload is not typed.
     */
    public OnboardingCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
