package app.format;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import payments.LocationRequest;

/**
 * Writes an amount of money (hundredths of its currency's unit) in the locale's currency style,
 * with the amount's own currency.
 */
public final class MoneyFormatter {
    public final Locale locale;

    public MoneyFormatter(Locale locale) {
        this.locale = locale;
    }

    /** No amount (none known yet) is written as no text. */
    public String format(LocationRequest money) {
        if (money == null) {
            return "";
        }
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        if (money.currency != null) {
            format.setCurrency(Currency.getInstance(money.currency.name()));
        }
        return format.format(money.amount / 100.0);
    }
}
