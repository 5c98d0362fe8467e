package app.routes;

import app.model2.RouteParams;
import app.money.CurrencyFormatHelper;
import app.money.NumberFormatter;

/**
 * Describes a tariff as one text: its share of the fare and its fixed charge, joined by " + ".
 */
public final class RouteRequestFactory {
    private RouteRequestFactory() {
    }

    public static String describe(RouteParams tariff, CurrencyFormatHelper currency, NumberFormatter numbers) {
        StringBuilder text = new StringBuilder();
        if (tariff.percent != null) {
            text.append(numbers.formatPercent(tariff.percent));
        }
        if (tariff.fixed != null) {
            if (text.length() > 0) {
                text.append(" + ");
            }
            text.append(currency.formatWithCurrency(tariff.fixed));
        }
        return text.toString();
    }
}
