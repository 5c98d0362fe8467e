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
    /**
     * What a top-up's status shows of them: the amount (the number input), the wallet top-up
     * channel of the same name as the method (the configuration; null for a method no channel has)
     * and the text of the card it was paid with (the holder name).
     */
    public final LocationRequest amount;
    public final app.model2.PaymentChannel channel;
    public final String card;

    public CardDetails(CardConfig cardConfig, LocationRequest cardNumberInput, String holderName) {
        this.cardConfig = cardConfig;
        this.cardNumberInput = cardNumberInput;
        this.holderName = holderName;
        this.amount = cardNumberInput;
        app.model2.PaymentChannel channel = null;
        for (app.model2.PaymentChannel each : app.model2.PaymentChannel.values()) {
            if (cardConfig instanceof Enum && each.name().equals(((Enum) cardConfig).name())) {
                channel = each;
            }
        }
        this.channel = channel;
        this.card = holderName;
    }
}
