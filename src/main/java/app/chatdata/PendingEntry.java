package app.chatdata;

import payments.ChatId;

/**
 * A chat's entry sent and waiting for the server's confirmation.
 */
public final class PendingEntry {
    public final ChatId id;

    public PendingEntry(ChatId id) {
        this.id = id;
    }
}
