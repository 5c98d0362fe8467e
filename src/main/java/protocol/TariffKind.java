package protocol;

/**
 * How a tariff charges: a fixed price, or a price per unit.
 */
public enum TariffKind {
    FIXED,
    PER_UNIT
}
