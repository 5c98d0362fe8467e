/*
 * Formats the amount of a LocationRequest, which is held as a Long in hundredths, using the
 * currency's digit count. The static formatAmount uses NumberFormatter.INSTANCE with equal min and
 * max digits. The instance methods go through CurrencyAmountFormatter, which drops the fraction
 * for whole amounts, and then add the currency code. A null request or a null amount makes
 * formatAmount and formatWithCurrency return null.
 */
package app.money;

import payments.CurrencyCode;
import payments.LocationRequest;

import com.google.android.gms.internal.measurement.J0_2;

public final class CurrencyFormatHelper {
    public final CurrencyAmountFormatter amountFormatter;

    // Builds a default instance when the class loads.
    static {
        new CurrencyFormatHelper();
    }

    public CurrencyFormatHelper(NumberFormatter numberFormatter) {
        this.amountFormatter = new CurrencyAmountFormatter(numberFormatter);
    }

    public static String formatAmount(LocationRequest request) {
        if (request == null) {
            return null;
        }
        // Amounts are stored in hundredths.
        Long amount = request.amount;
        Double d;
        if (amount == null) {
            d = null;
        } else {
            // For example 1234 becomes 12.34 and 1200 becomes 12.0.
            d = amount.longValue() / 100.0;
        }
        CurrencyCode currency = request.currency;
        if (d == null) {
            return null;
        }
        int digits = CurrencyAmountFormatter.fractionDigitsFor(currency);
        // Min and max are the same here, so 12.0 in a two-digit currency is requested with min 2
        // and max 2, unlike the instance path.
        return NumberFormatter.INSTANCE.formatWithDigits(d, digits, digits);
    }

    public final String formatWithCurrency(LocationRequest request) {
        if (request == null) {
            return null;
        }
        Long amount = request.amount;
        Double d = amount == null ? null : Double.valueOf(amount.longValue() / 100.0);
        CurrencyCode currency = request.currency;
        String formatted = this.amountFormatter.formatAmount(d, currency);
        CurrencyCode code = request.currency;
        // The formatted amount, a space, and the code's toString (or null when there is no
        // currency) are passed to J0_2.n.
        return J0_2.n(formatted, " ", code != null ? code.toString() : null);
    }

    public final String formatSigned(LocationRequest request, boolean positive) {
        if (request != null) {
            StringBuilder builder = new StringBuilder();
            // A positive request is formatted unchanged with a leading plus sign; otherwise the
            // copy's amount is negated so the formatter receives the negative value.
            if (positive) {
                builder.append("+");
            } else {
                // The negation is applied to the result of copy(), not to the request that was
                // passed in. A null amount is left as null.
                request = request.copy();
                request.amount = request.amount == null ? null : -request.amount;
            }
            Long amount = request.amount;
            Double d = amount == null ? null : Double.valueOf(amount.longValue() / 100.0);
            CurrencyCode currency = request.currency;
            StringBuilder withAmount = builder.append(this.amountFormatter.formatAmount(d, currency)).append(' ');
            CurrencyCode code = request.currency;
            return withAmount.append(code != null ? code.toString() : null).toString();
        }
        return null;
    }

    public CurrencyFormatHelper() {
        this.amountFormatter = new CurrencyAmountFormatter(NumberFormatter.INSTANCE);
    }
}
