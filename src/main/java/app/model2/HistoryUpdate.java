package app.model2;

import java.util.List;

import payments.ChatId;

/**
 * A chat's history as the server sent it: the chat, its meta and its entries.
 */
public final class HistoryUpdate {
    public final ChatId chatId;
    public final Object meta;
    public final List entries;

    public HistoryUpdate(ChatId chatId, Object meta, List entries) {
        this.chatId = chatId;
        this.meta = meta;
        this.entries = entries;
    }
}
