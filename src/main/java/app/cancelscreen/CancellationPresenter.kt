package app.cancelscreen

import app.core.AppContext
import app.dispatch8.Presenter
import app.order.OrderContext

/**
 * The order-cancellation screen's presenter: it sends the screen the commands of the cancellation
 * flow, and finishes once the order's context is closed.
 */
abstract class CancellationPresenter(context: AppContext, @JvmField val orderContext: OrderContext) : Presenter(context) {
    fun sendCommand(command: Enum<*>, payload: Any? = null) {
        postCommandWithData(command, payload)
    }

    override fun finish() {
        close(true)
    }
}
