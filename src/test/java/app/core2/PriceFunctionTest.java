/*
 * Checks PriceFunction, which prices a RouteResponse from a Tariff and a multiplier. Distance and
 * time beyond the included mileage and time are billed per kilometre and per hour and then scaled.
 * The price is floored at the scaled base amount and capped at maxAmount when that is set.
 */
package app.core2;

import static org.junit.Assert.assertEquals;

import app.model2.Tariff;
import payments.RouteResponse;

import org.junit.Test;

public class PriceFunctionTest {

    private static Tariff tariff() {
        Tariff tariff = new Tariff();
        tariff.baseAmount = 500;
        tariff.startCharge = 100L;
        tariff.perKilometer = 200L;
        tariff.perHour = 600;
        tariff.includedMileage = 2000;
        tariff.includedTime = 600000;
        return tariff;
    }

    @Test
    public void pricesDistanceAndTimeBeyondTheIncludedPartAtTheScaledRates() {
        // 12 km and 40 min: 10 km and 30 min are billed, 100 + 2000 + 300 at 1.0; 4600 at 2.0.
        RouteResponse route = new RouteResponse(2400L, 12000L, "", null);
        assertEquals(2400L, new PriceFunction(tariff(), 1.0).apply(route));
        // At 2.0 only the billed part doubles, to 4600, while the start charge of 100 is added
        // unscaled, giving 4700.
        assertEquals(4700L, new PriceFunction(tariff(), 2.0).apply(route));
    }

    @Test
    public void shortRoutesCostTheScaledMinimumAndLongOnesTheCap() {
        // 500 m and one minute are both inside the included part, so the price falls to the scaled
        // minimum: baseAmount 500 times 1.5 is 750.
        assertEquals(750L, new PriceFunction(tariff(), 1.5).apply(new RouteResponse(60L, 500L, "", null)));
        Tariff capped = tariff();
        capped.maxAmount = 1000;
        // The same route that costs 2400 uncapped is cut to maxAmount 1000.
        assertEquals(1000L, new PriceFunction(capped, 1.0).apply(new RouteResponse(2400L, 12000L, "", null)));
    }
}
