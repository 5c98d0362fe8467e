package app.model2;

/**
 * The class of vehicle a tariff is for and a vehicle belongs to, by wire ordinal; the session
 * matches tariffs to the driver's vehicle by it.
 */
public enum VehicleType {
    ECONOMY,
    COMFORT,
    BUSINESS,
    MINIVAN
}
