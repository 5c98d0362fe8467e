package app.commands;

/** The profile list's command message: the state message (DriverRouteEvent) its screen reads. */
public final class ChatEventMessage extends DriverRouteEvent {
    public ChatEventMessage(ChatEvent event, Object payload) {
        super((Enum) event, payload);
    }
}
