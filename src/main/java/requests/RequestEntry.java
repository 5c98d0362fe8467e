package requests;

/**
 * Entry of a chat-keyed map; data holds its DataRecord.
 */
public final class RequestEntry {
    public final Object data;

    public RequestEntry(Object data) {
        this.data = data;
    }
}
