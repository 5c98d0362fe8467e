/*
 * Turns a currency amount into text with the number of fraction digits that currency uses, and
 * hands the digit formatting to the given NumberFormatter.
 */
package app.money;

import payments.CurrencyCode;

import java.util.EnumSet;

public final class CurrencyAmountFormatter {
    public static final EnumSet<CurrencyCode> zeroDecimalCurrencies = EnumSet.of(CurrencyCode.HUF, CurrencyCode.IQD);
    public static final EnumSet<CurrencyCode> threeDecimalCurrencies = EnumSet.of(CurrencyCode.BHD, CurrencyCode.LYD, CurrencyCode.OMR, CurrencyCode.TND);
    public final NumberFormatter numberFormatter;

    public CurrencyAmountFormatter(NumberFormatter numberFormatter) {
        this.numberFormatter = numberFormatter;
    }

    /**
     * A null code is in neither set, so it gives 2 like any other code not listed.
     */
    public static int fractionDigitsFor(CurrencyCode code) {
        if (zeroDecimalCurrencies.contains(code)) {
            return 0;
        }
        return threeDecimalCurrencies.contains(code) ? 3 : 2;
    }

    // Whole amounts are shown without fraction digits.
    public final String formatAmount(Double d, CurrencyCode code) {
        if (d == null) {
            return null;
        }
        int fractionDigitsFor = fractionDigitsFor(code);
        // For OMR, 12.5 is requested with min 3 and max 3 digits, while 12.0 gets min 0 and max 3.
        return this.numberFormatter.formatWithDigits(d.doubleValue(), d.doubleValue() % 1.0d == 0.0d ? 0 : fractionDigitsFor, fractionDigitsFor);
    }
}
