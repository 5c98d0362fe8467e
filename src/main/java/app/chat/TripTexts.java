package app.chat;

import app.money.CurrencyFormatHelper;
import app.resources.StringResources;
import app.trips.TripSummary;
import java.util.LinkedHashSet;
import java.util.function.Function;

/**
 * The texts a finished trip is shown with.
 */
public final class TripTexts {
    private TripTexts() {
    }

    /**
     * The trip's price (through currency) and how it was paid: the texts of its payment types (each
     * through paymentText), joined in their order, each once when distinct is set; null when the
     * trip has neither, so the screen hides the line.
     */
    public static String summary(TripSummary summary, Function paymentText, StringResources strings, CurrencyFormatHelper currency, boolean distinct) {
        java.util.Collection<String> texts = distinct ? new LinkedHashSet<>() : new java.util.ArrayList<>();
        if (summary.price != null) {
            texts.add(currency.formatWithCurrency(summary.price));
        }
        for (Object type : summary.paymentTypes == null ? java.util.List.of() : summary.paymentTypes) {
            texts.add(String.valueOf(paymentText.apply(type)));
        }
        return texts.isEmpty() ? null : String.join(", ", texts);
    }
}
