package order

/**
 * Whether the tariff lets the cost be adjusted after the trip.
 */
enum class CostAdjustment {
    DISABLED,
    ENABLED,
}
