package chats;

/**
 * A chat in the chat list; chatId names it.
 */
public final class ChatEntry {
    public final Object chatId;

    public ChatEntry(Object chatId) {
        this.chatId = chatId;
    }
}
