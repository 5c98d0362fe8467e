/*
 * Checks that PositiveAmountInCurrency passes an amount only when it is above zero and in the
 * currency it was built with.
 */
package app.core2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import payments.CurrencyCode;
import payments.LocationRequest;

public class PositiveAmountInCurrencyTest {

    @Test
    public void passesOnlyPositiveAmountsInTheSameCurrency() {
        PositiveAmountInCurrency check = new PositiveAmountInCurrency(CurrencyCode.EUR, 0);

        assertTrue(check.test(new LocationRequest(1L, CurrencyCode.EUR)));
        // Zero fails even in EUR, and 500 fails in USD, so both conditions must hold.
        assertFalse(check.test(new LocationRequest(0L, CurrencyCode.EUR)));
        assertFalse(check.test(new LocationRequest(500L, CurrencyCode.USD)));
    }
}
