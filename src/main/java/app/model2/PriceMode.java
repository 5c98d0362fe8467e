package app.model2;

/**
 * How a tariff's price may change: DISABLED keeps the multiplier off, AUTO_FIXED_COST fixes the
 * cost when the order is made.
 */
public enum PriceMode {
    DISABLED,
    AUTO_FIXED_COST
}
