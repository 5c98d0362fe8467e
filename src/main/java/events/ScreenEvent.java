package events;

/**
 * An event of the message compose screen: its action (an intents.ComposeEvent) and the value.
 */
public final class ScreenEvent extends common.BaseEvent {
    public ScreenEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
