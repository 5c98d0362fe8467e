package domain;

import payments.ChatId;

/**
 * What identifies an order.
 */
public final class OrderInfo {
    public final ChatId id;

    public OrderInfo(ChatId id) {
        this.id = id;
    }
}
