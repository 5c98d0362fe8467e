package accounts;

/**
 * Entry of a chat-keyed map; data holds its DataRecord.
 */
public final class AccountEntry {
    public final Object data;

    public AccountEntry(Object data) {
        this.data = data;
    }
}
