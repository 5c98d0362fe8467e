package app.sources;

import payments.ChatId;

/**
 * Loads the SmartRahal top-up reference of a payment method id: a Maybe of its SmartRahalAccount.
 */
public interface SmartRahalAccountLoader {
    bj.h_2 load(ChatId id);
}
