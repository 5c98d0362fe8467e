package messages;

import payments.ChatId;

/**
 * A message and the chat it belongs to.
 */
public final class MessageEntry {
    public final ChatId chatId;

    public MessageEntry(ChatId chatId) {
        this.chatId = chatId;
    }
}
