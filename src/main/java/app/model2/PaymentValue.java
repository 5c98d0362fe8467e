package app.model2;

import java.math.BigDecimal;

/**
 * An amount as a payment request carries it, in whole units of its currency.
 */
public final class PaymentValue {
    public final BigDecimal value;

    public PaymentValue(BigDecimal value) {
        this.value = value;
    }
}
