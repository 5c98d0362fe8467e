package offers

/**
 * An order offered to the driver.
 */
open class Offer(@JvmField val eligible: Boolean) {
    fun isEligible(): Boolean = eligible
}
