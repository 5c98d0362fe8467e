package availability

/**
 * Whether Google Play services can be used.
 */
enum class AvailabilityStatus {
    AVAILABLE,
    ERROR_USER_RESOLVABLE,
    ERROR,
}
