package protocol;

/**
 * What a per-unit tariff charges by: distance or time.
 */
public enum TariffUnit {
    DISTANCE,
    TIME
}
