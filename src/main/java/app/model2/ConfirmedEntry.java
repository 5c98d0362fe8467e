package app.model2;

import payments.ChatId;

/**
 * A chat's entry the server has confirmed.
 */
public final class ConfirmedEntry {
    public final ChatId id;

    public ConfirmedEntry(ChatId id) {
        this.id = id;
    }
}
