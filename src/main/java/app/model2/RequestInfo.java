package app.model2;

import payments.CurrencyCode;

/**
 * An amount of money as a request sends it: hundredths of its currency's unit, in its currency.
 */
public class RequestInfo extends Balance {
    public RequestInfo(Long amount, CurrencyCode currency) {
        super(amount, currency);
    }
}
