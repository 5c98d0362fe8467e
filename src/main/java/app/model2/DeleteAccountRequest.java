package app.model2;

import payments.ChatId;

/**
 * Asks the payment server to delete the payment account of the id.
 */
public final class DeleteAccountRequest {
    public ChatId accountId;
}
