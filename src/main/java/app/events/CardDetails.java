package app.events;

import payments.LocationRequest;

import app.model2.CardConfig;

/**
 * Card configuration, number input and holder name, all stored as given without validation.
 */
public final class CardDetails {
    public final CardConfig cardConfig;
    public final LocationRequest cardNumberInput;
    public final String holderName;

    public CardDetails(CardConfig cardConfig, LocationRequest cardNumberInput, String holderName) {
        this.cardConfig = cardConfig;
        this.cardNumberInput = cardNumberInput;
        this.holderName = holderName;
    }
}
