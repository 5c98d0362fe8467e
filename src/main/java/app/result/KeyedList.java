package app.result;

import java.util.List;

import payments.ChatId;

/**
 * A list with the chat key it belongs to.
 */
public final class KeyedList {
    public final ChatId key;
    public final List list;

    public KeyedList(ChatId key, List list) {
        this.key = key;
        this.list = list;
    }
}
