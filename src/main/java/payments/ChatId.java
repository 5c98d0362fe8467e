package payments;

/**
 * Identifier of a chat, order or account entry; two ids are equal when their values are.
 */
public class ChatId {
    public static final ChatId EMPTY = new ChatId("");
    public static final ChatId DEFAULT = EMPTY;
    public static final ChatId NONE = EMPTY;
    /** Id of the order's chat page with the customer. */
    public static final ChatId CUSTOMER = new ChatId("customer");

    /** Set once: by the constructor, or by ResourceId when it is read from the wire. */
    public String value;

    public ChatId(String value) {
        this.value = value;
    }

    public static ChatId fromString(String value) {
        return new ChatId(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChatId && value.equals(((ChatId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
