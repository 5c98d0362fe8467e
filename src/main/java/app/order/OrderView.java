package app.order;

import java.util.List;
import java.util.Map;

import payments.ChatId;
import payments.PaymentDetails;

/**
 * What an order's screen shows: the order's id and number, its items, their values by key, and
 * its payment's details (null when unpaid).
 */
public final class OrderView {
    public final ChatId id;
    public final String number;
    public final List items;
    public final Map values;
    public final PaymentDetails details;

    public OrderView(ChatId id, String number, List items, Map values, PaymentDetails details) {
        this.id = id;
        this.number = number;
        this.items = items;
        this.values = values;
        this.details = details;
    }
}
