package listeners;

import payments.ChatId;

/**
 * Goes on with a payment account once its id and the key its details are encrypted with are
 * known; the single answers the server's reply.
 */
public interface AccountListener {
    bj.t_2 onAccount(ChatId id, String key);
}
