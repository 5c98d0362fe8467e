package app.cancellation

import payments.LocationRequest

/**
 * Told of each step of an order's cancellation: the reasons to choose from, errors, the fee and
 * the end of the flow.
 */
interface CancellationListener {
    fun onCancellationReasons(list: List<*>)
    fun onCancellationError()
    fun onCustomCancellationReason()
    fun onManyCancellations()
    fun onCancellationDone()
    fun onWorkingChanged(working: Boolean)
    fun onCancellationFee(fee: LocationRequest?)
}
