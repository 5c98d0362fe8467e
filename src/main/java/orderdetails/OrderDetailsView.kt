package orderdetails

import app.base.BaseController
import app.config.Config
import app.ui.event.OrderCancellationAction
import app.ui.event.OrderCancellationEvent
import commands.OrderDetailsCommand
import common.BaseEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import order.DriverSettings

/**
 * The order details screen's controller: its taps go to the presenter as the cancellation screen's
 * events, and the presenter's commands fill the cost line, the details and the order's data.
 */
class OrderDetailsView(config: Config, @JvmField val settings: DriverSettings?) : BaseController(config, 0) {
    val layout: OrderDetailsLayout
        get() = state() as OrderDetailsLayout

    override fun createState(): Any = OrderDetailsLayout(this)

    override fun createEventStream(): ObservableSource<*> = Observable.merge(
        listOf(
            layout.backButton.clicks.map { OrderCancellationEvent(OrderCancellationAction.EXIT, null) },
            layout.detailsSwitch.changes.map { OrderCancellationEvent(OrderCancellationAction.SWITCH_DETAILS, it) },
            layout.callButton.clicks.map { OrderCancellationEvent(OrderCancellationAction.CALL_CUSTOMER, null) },
            layout.messageButton.clicks.map { OrderCancellationEvent(OrderCancellationAction.MESSAGE_CUSTOMER, null) },
            layout.cancelButton.clicks.map { OrderCancellationEvent(OrderCancellationAction.LAUNCH_ORDER_CANCELLATION, null) }
        )
    )

    override fun handleEvent(event: BaseEvent) {
        when (event.action) {
            OrderDetailsCommand.SHOW_DRIVER_FEE, OrderDetailsCommand.SHOW_CUSTOMER_FEE,
            OrderDetailsCommand.SHOW_UNPAID_COST, OrderDetailsCommand.SHOW_ORDER_COST -> {
                layout.costText.setVisible(event.payload != null)
                layout.costText.setValue(event.payload)
            }
            OrderDetailsCommand.SHOW_SHORT_DETAILS, OrderDetailsCommand.SHOW_EXTENDED_DETAILS -> {
                layout.details.setValue(event.payload)
                layout.detailsSwitch.setValue(event.action == OrderDetailsCommand.SHOW_EXTENDED_DETAILS)
            }
            OrderDetailsCommand.SHOW_ORDER_DATA -> layout.orderData.setValue(event.payload)
            OrderDetailsCommand.SET_CANCELLABLE -> layout.cancelButton.setVisible(event.payload as Boolean)
            else -> {}
        }
    }
}
