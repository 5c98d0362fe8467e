package app.cards;

import payments.ChatId;

/**
 * A saved card, by id, with the security code typed for a payment (null until one is).
 */
public class PaymentCard {
    public final ChatId id;
    public final String cvv;

    public PaymentCard(ChatId id, String cvv) {
        this.id = id;
        this.cvv = cvv;
    }
}
