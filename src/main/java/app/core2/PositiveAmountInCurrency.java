/*
 * Predicate for money values above zero whose currency is the very same CurrencyCode instance it
 * was given, compared by reference; both kinds apply this same test.
 */
package app.core2;

import payments.CurrencyCode;
import payments.LocationRequest;

import java.util.function.Predicate;

public final class PositiveAmountInCurrency implements Predicate
{
    public final int kind;
    public final CurrencyCode currency;


    public PositiveAmountInCurrency(CurrencyCode currency, int kind)
    {
        this.kind = kind;
        this.currency = currency;
    }


    @Override
    public final boolean test(Object value)
    {
        int kind = this.kind;
        LocationRequest money = (LocationRequest)value;
        switch (kind)
        {
            case 0:
                return money.currency == currency && money.amount > 0L;
            default:
                return money.currency == currency && money.amount > 0L;
        }
    }
}
