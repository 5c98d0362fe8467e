package payments;

import java.util.Objects;

/**
 * The server's key of a chat message: the chat it is in, its id there and its time on the server.
 */
public final class MessageKey {
    public ChatId chatId;
    public ChatId messageId;
    public Long timeExternal;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageKey)) {
            return false;
        }
        MessageKey key = (MessageKey) other;
        return Objects.equals(chatId, key.chatId) && Objects.equals(messageId, key.messageId)
                && Objects.equals(timeExternal, key.timeExternal);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chatId, messageId, timeExternal);
    }

    @Override
    public String toString() {
        return "MessageKey(" + chatId + ", " + messageId + ", " + timeExternal + ")";
    }
}
