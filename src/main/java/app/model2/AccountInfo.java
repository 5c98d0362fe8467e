package app.model2;

import payments.ChatId;

/**
 * A payment account the server holds for the driver: its id and the public key that the
 * account's details are encrypted with.
 */
public final class AccountInfo {
    public final ChatId id;
    public final String key;

    public AccountInfo(ChatId id, String key) {
        this.id = id;
        this.key = key;
    }
}
