/*
 * Command whose event and payload go unchanged to the PayloadEvent21 constructor.
 */
package app.commands;

public final class SubscriptionInfoCommand extends PayloadEvent21 {
    public SubscriptionInfoCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
