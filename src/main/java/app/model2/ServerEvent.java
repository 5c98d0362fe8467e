package app.model2;

/**
 * An event the server sent, relayed to the observers of the server's events.
 */
public final class ServerEvent extends common.BaseEvent {
    public ServerEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
