/*
 * Checks the two pricing rules on Money values in a single currency. A discount is a percentage of
 * the amount, capped by an optional limit, and it is null when either the policy or the amount is
 * missing. A tariff's service fee is added only for non-cash payments, and only when it is
 * positive.
 */
package pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import model.PaymentMethod;
import order.CostAdjustment;
import order.ManualPaymentMode;
import order.Tariff;
import payments.CurrencyCode;
import payments.Money;

import org.junit.Test;

public class PriceCalculatorTest {
    /**
     * The first declared currency code. It is used only so that every Money value here shares one
     * currency.
     */
    private static final CurrencyCode EUR = CurrencyCode.values()[0];

    private static Tariff tariff(Money serviceFee) {
        // Every argument is fixed except serviceFee, so the fee is the only thing that varies
        // between the cases.
        Tariff tariff = new Tariff(100L, null, null, null, null, true, CostAdjustment.DISABLED, ManualPaymentMode.ALWAYS, null);
        tariff.serviceFee = serviceFee;
        return tariff;
    }

    @Test
    public void discountIsTheShareOfTheAmountUpToTheLimitAndNoneWithoutAPolicy() {
        Money amount = new Money(1300L, EUR);
        // With no limit, 10 percent of 1300 is 130.
        assertEquals(Long.valueOf(130L), PriceCalculator.discount(amount, new DiscountPolicy(10, null)).amount);
        // The same 130 is capped by the limit of 100, giving 100.
        assertEquals(Long.valueOf(100L), PriceCalculator.discount(amount, new DiscountPolicy(10, new Money(100L, EUR))).amount);
        assertSame(EUR, PriceCalculator.discount(amount, new DiscountPolicy(10, null)).currency);
        assertNull(PriceCalculator.discount(amount, null));
        assertNull(PriceCalculator.discount(null, new DiscountPolicy(10, null)));
    }

    @Test
    public void onlyPaymentsOtherThanCashCarryThePositiveServiceFee() {
        Money amount = new Money(1000L, EUR);
        Tariff withFee = tariff(new Money(50L, EUR));
        assertTrue(PriceCalculator.hasServiceFee(withFee));
        // Cash returns the very same Money object, not a copy with the fee added.
        assertSame(amount, PriceCalculator.adjustForPayment(withFee, amount, PaymentMethod.CASH));
        // A terminal payment adds the fee: 1000 + 50 = 1050.
        assertEquals(Long.valueOf(1050L), PriceCalculator.adjustForPayment(withFee, amount, PaymentMethod.TERMINAL).amount);

        Tariff zeroFee = tariff(new Money(0L, EUR));
        assertFalse(PriceCalculator.hasServiceFee(zeroFee));
        // A zero fee counts as no fee, so even a non-cash payment gets the original object back.
        assertSame(amount, PriceCalculator.adjustForPayment(zeroFee, amount, PaymentMethod.TERMINAL));
    }
}
