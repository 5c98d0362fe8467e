package records;

/**
 * Record held by chat-keyed entries; chatId names the chat it belongs to.
 */
public final class DataRecord {
    public final Object chatId;

    public DataRecord(Object chatId) {
        this.chatId = chatId;
    }
}
