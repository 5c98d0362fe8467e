package chat;

/**
 * Identity of a chat message: two metas are the same message when their ids are equal.
 */
public final class ChatMessageMeta {
    public final String id;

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
