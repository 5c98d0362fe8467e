package app.order;

import payments.ChatId;

/**
 * Points at an order by its id.
 */
public final class OrderRef {
    public final ChatId id;

    public OrderRef(ChatId id) {
        this.id = id;
    }
}
