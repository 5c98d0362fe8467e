package app.model2;

/**
 * When a tariff's price is paid; a tariff paid after the trip shows no price while it runs.
 */
public enum PaymentTiming {
    AFTER_FINISHED,
}
