package app.model2;

import payments.ChatId;

/**
 * An order with the number it is shown by and how it is paid (null while unpaid).
 */
public final class Order {
    public final ChatId id;
    public final String number;
    public OrderPayment payment;

    public Order(ChatId id, String number) {
        this.id = id;
        this.number = number;
    }
}
