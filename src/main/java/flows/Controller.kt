package flows

/**
 * Told when the driver's cancellation needs a custom reason, and when the confirmed cost does not
 * match the expected one.
 */
interface Controller {
    fun onCustomReason()

    fun onCostMismatch()
}
