package app.chatdata;

import java.util.List;

import payments.ChatId;

/**
 * A chat's history: its meta, as the first update gave it, and its entries, as the last update
 * gave them.
 */
public final class HistoryState {
    public final ChatId chatId;
    public final Object meta;
    public List entries;

    public HistoryState(ChatId chatId, Object meta, List entries) {
        this.chatId = chatId;
        this.meta = meta;
        this.entries = entries;
    }
}
