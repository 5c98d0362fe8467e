package flows

/**
 * Told of the steps of the driver's cancellation: what the server answered about it (the warning of
 * many cancellations, or the reasons to choose from), that it failed, that a custom reason is
 * needed, that the confirmed cost does not match the expected one; asked to have the cancellation
 * cost confirmed before the flow is submitted, and to cancel the order once it is.
 */
interface Controller {
    fun onOpened(driverState: proto.DriverState)

    fun onReasons(reasons: List<*>)

    fun onFailed()

    fun onCustomReason()

    fun onCostMismatch()

    fun onConfirmCost(cost: model.Money)

    fun onSubmitted(state: FlowState)
}
