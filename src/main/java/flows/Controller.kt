package flows

/**
 * Told when the driver's cancellation needs a custom reason, and when the confirmed cost does not
 * match the expected one; asked to have the cancellation cost confirmed before the flow is submitted.
 */
interface Controller {
    fun onCustomReason()

    fun onCostMismatch()

    fun onConfirmCost(cost: model.Money)
}
