package app.model2;

import payments.CurrencyCode;

/**
 * An amount of money as a request group lists it: hundredths of its currency's unit, and the
 * currency.
 */
public final class DisplayModel {
    public final Long amount;
    public final CurrencyCode currency;

    public DisplayModel(Long amount, CurrencyCode currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
