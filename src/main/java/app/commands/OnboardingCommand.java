/*
 * Command whose event and payload go unchanged to the ViewEventWithKind constructor.
 */
package app.commands;

public final class OnboardingCommand extends ViewEventWithKind {
    public OnboardingCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
