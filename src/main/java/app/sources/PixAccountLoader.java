package app.sources;

import payments.ChatId;

/**
 * Loads the Pix account of a payment method id: a Maybe of its PixAccount.
 */
public interface PixAccountLoader {
    bj.h_2 load(ChatId id);
}
