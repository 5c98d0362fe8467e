package orders;

import java.util.Optional;

import payments.ChatId;

/**
 * An order to pay into the wallet: its id, the amount (hundredths, a Long) and the currency (a
 * CurrencyCode), each of the two given or not.
 */
public final class PaymentOrder {
    public final ChatId id;
    public final Optional from;
    public final Optional to;

    public PaymentOrder(ChatId id, Optional from, Optional to) {
        this.id = id;
        this.from = from;
        this.to = to;
    }
}
