package offers

/**
 * The driver's place on the city ladder and when it was reached.
 */
class LadderStatus(@JvmField val position: Int?, @JvmField val timestamp: Long?)
