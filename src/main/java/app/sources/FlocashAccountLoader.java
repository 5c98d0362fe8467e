package app.sources;

import payments.ChatId;

/**
 * Loads the mobile money account of a payment method id: a Maybe of its FlocashAccount.
 */
public interface FlocashAccountLoader {
    bj.h_2 load(ChatId id);
}
