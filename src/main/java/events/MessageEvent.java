package events;

/**
 * A message from the server handed on to the screens as an event, as it came.
 */
public final class MessageEvent {
    public final protocol.Message message;

    public MessageEvent(protocol.Message message) {
        this.message = message;
    }
}
