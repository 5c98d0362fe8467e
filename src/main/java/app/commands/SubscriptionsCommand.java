/*
 * Command whose event and payload go unchanged to the presentation.ViewEvent constructor.
 */
package app.commands;

public final class SubscriptionsCommand extends presentation.ViewEvent {
    public SubscriptionsCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
