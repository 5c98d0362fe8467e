package app.model2;

import java.util.List;

import payments.ChatId;

/**
 * One chat's batch of items, as the chat sync delivers it.
 */
public final class EntryBatch {
    public final ChatId key;
    public final List items;

    public EntryBatch(ChatId key, List items) {
        this.key = key;
        this.items = items;
    }
}
