package orders;

import java.util.Optional;

import payments.ChatId;

/**
 * An order to pay into the wallet: its id, the amount (hundredths, a Long) and the currency (a
 * CurrencyCode), each of the two given or not, and the payment made for it so far (its status and,
 * for a card payment the bank checks, its 3-D Secure page), none when not known.
 */
public final class PaymentOrder {
    public final ChatId id;
    public final Optional from;
    public final Optional to;
    public final payments.Payment payment;

    public PaymentOrder(ChatId id, Optional from, Optional to) {
        this(id, from, to, null);
    }

    public PaymentOrder(ChatId id, Optional from, Optional to, payments.Payment payment) {
        this.id = id;
        this.from = from;
        this.to = to;
        this.payment = payment;
    }
}
