/*
 * Function that prices a RouteResponse with ObservableValue.priceForRoute, using the tariff and
 * multiplier captured at construction. Any other input fails the cast with ClassCastException.
 */
package app.core2;

import app.model2.Tariff;
import payments.RouteResponse;

import java.util.function.Function;

import pricing.ObservableValue;

public final class PriceFunction implements Function
{
    public final Tariff tariff;

    public final double priceMultiplier;


    public PriceFunction(Tariff tariff, double priceMultiplier)
    {
        this.tariff = tariff;
        this.priceMultiplier = priceMultiplier;
    }


    @Override
    public final Object apply(Object o)
    {
        return ObservableValue.priceForRoute(this.tariff, (RouteResponse)o, this.priceMultiplier);
    }
}
