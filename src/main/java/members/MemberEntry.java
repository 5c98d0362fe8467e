package members;

/**
 * Entry of a chat-keyed map; data holds its DataRecord.
 */
public final class MemberEntry {
    public final Object data;

    public MemberEntry(Object data) {
        this.data = data;
    }
}
