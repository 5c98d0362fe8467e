package app.model2;

import payments.Money;

/**
 * One part of a split order payment.
 */
public final class PaymentPart {
    public final Money amount;

    public PaymentPart(Money amount) {
        this.amount = amount;
    }
}
