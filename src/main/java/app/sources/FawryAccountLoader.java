package app.sources;

import payments.ChatId;

/**
 * Loads the Fawry top-up reference of a payment method id: a Maybe of its FawryAccount.
 */
public interface FawryAccountLoader {
    bj.h_2 load(ChatId id);
}
