package session;

/**
 * The chat an event belongs to and the peer on the other side.
 */
public class ChatContext {
    public final Object chatId;
    public final Object peerId;

    public ChatContext(Object chatId, Object peerId) {
        this.chatId = chatId;
        this.peerId = peerId;
    }
}
