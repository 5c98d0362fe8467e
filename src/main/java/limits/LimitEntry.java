package limits;

/**
 * Entry of a chat-keyed map; data holds its DataRecord.
 */
public final class LimitEntry {
    public final Object data;

    public LimitEntry(Object data) {
        this.data = data;
    }
}
