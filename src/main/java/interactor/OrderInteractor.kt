package interactor

import flows.Controller
import flows.FlowState

/**
 * Runs an order's cancellation flow: its state (the screen context, the controller told of its
 * steps, which is handed the flow once submitted). orderSource gives the order the flow is for.
 */
class OrderInteractor(context: Any?, controller: Any?, @JvmField val orderSource: ej.j_2) {
    @JvmField
    val state = FlowState(context, controller) { (controller as Controller).onSubmitted(it) }

    fun order(): Any? = orderSource.get()
}
