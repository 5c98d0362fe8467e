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
     * How the trip was paid: the texts of its payment types (each through paymentText), joined in
     * their order, each once when distinct is set; null when the trip lists no payment type, so the
     * screen hides the line. A summary carries no amount, so strings and currency format nothing
     * here.
     */
    public static String summary(TripSummary summary, Function paymentText, StringResources strings, CurrencyFormatHelper currency, boolean distinct) {
        if (summary.paymentTypes == null || summary.paymentTypes.isEmpty()) {
            return null;
        }
        java.util.Collection<String> texts = distinct ? new LinkedHashSet<>() : new java.util.ArrayList<>();
        for (Object type : summary.paymentTypes) {
            texts.add(String.valueOf(paymentText.apply(type)));
        }
        return String.join(", ", texts);
    }
}
