package app.model2;

import payments.CurrencyCode;
import payments.LocationRequest;

/**
 * The driver's wallet balance: an amount of money (hundredths of its currency's unit) in its
 * currency.
 */
public class Balance extends LocationRequest {
    public Balance(Long amount, CurrencyCode currency) {
        super(amount, currency);
    }
}
