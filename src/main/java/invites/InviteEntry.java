package invites;

/**
 * Entry of a chat-keyed map; data holds its DataRecord.
 */
public final class InviteEntry {
    public final Object data;

    public InviteEntry(Object data) {
        this.data = data;
    }
}
