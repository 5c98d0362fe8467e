package availability

/**
 * The result code of a Play services availability check; 0 means available.
 */
data class AvailabilityResult(val code: Int)
