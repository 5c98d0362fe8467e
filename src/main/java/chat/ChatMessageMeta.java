package chat;

import payments.MessageKey;

/**
 * Identity of a chat message: two metas are the same message when their ids are equal.
 */
public final class ChatMessageMeta {
    public final String id;
    /** The server's key once the server has the message, else null. */
    public MessageKey externalKey;
    /** The id this device stores the message under. */
    public Long internalId;

    public ChatMessageMeta(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChatMessageMeta && id.equals(((ChatMessageMeta) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
