package app.model2;

import payments.CurrencyCode;

/**
 * The amounts a payment method allows, in hundredths of the currency's unit.
 */
public final class AmountRange {
    public final Long minimum;
    public final Long maximum;
    public final CurrencyCode currency;

    public AmountRange(Long minimum, Long maximum, CurrencyCode currency) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.currency = currency;
    }
}
