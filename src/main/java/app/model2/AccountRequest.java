package app.model2;

import payments.ChatId;

/**
 * Asks the payment server to set a payment account: its id, the secret key encrypted with the
 * account's public key, and the account's details as JSON (fields encrypted with the secret key).
 */
public final class AccountRequest {
    public final ChatId accountId;
    public String encryptedKey;
    public String data;

    public AccountRequest(ChatId accountId) {
        this.accountId = accountId;
    }
}
