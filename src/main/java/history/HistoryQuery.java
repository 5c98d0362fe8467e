package history;

import app.orders.ItemType;

import payments.ChatId;

/**
 * Asks for one kind of a chat's history items.
 */
public final class HistoryQuery {
    public final ChatId chatId;
    public final ItemType kind;

    public HistoryQuery(ChatId chatId, ItemType kind) {
        this.chatId = chatId;
        this.kind = kind;
    }
}
