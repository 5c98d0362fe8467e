package app.model2;

/**
 * How the taximeter's distance and time are billed. The fare calculation goes by ordinal: the
 * first and third add the taximeter's base to its delta, the second bills the delta only;
 * TIME_HOURLY bills started hours.
 */
public enum PricingMode {
    TIME_AND_MILEAGE,
    DELTA_ONLY,
    TIME_HOURLY
}
