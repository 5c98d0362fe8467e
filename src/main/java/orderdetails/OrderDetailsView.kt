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
 * events, and the presenter's commands fill the cost line, the details and the order's data (its
 * id, and the trip's pickup, drop-off and rider), show the unread messages' badge and the cancel,
 * tell that the order was cancelled, and show the steps of the driver's cancellation
 * (orderviews.CancellationDialogs, whose answers are this screen's events too).
 */
class OrderDetailsView(config: Config, @JvmField val settings: DriverSettings?) : BaseController(config, 0) {
    private val money = app.money.CurrencyFormatHelper(app.money.NumberFormatter.INSTANCE)

    val layout: OrderDetailsLayout
        get() = state() as OrderDetailsLayout

    private val cancellation by lazy { orderviews.CancellationDialogs(layout.dialogs) { action, value -> OrderCancellationEvent(OrderCancellationAction.valueOf(action), value) } }

    override fun createState(): Any = OrderDetailsLayout(this)

    override fun createEventStream(): ObservableSource<*> = Observable.merge(
        listOf(
            layout.backButton.clicks.map { OrderCancellationEvent(OrderCancellationAction.EXIT, null) },
            layout.detailsSwitch.changes.map { OrderCancellationEvent(OrderCancellationAction.SWITCH_DETAILS, it) },
            layout.callButton.clicks.map { OrderCancellationEvent(OrderCancellationAction.CALL_CUSTOMER, null) },
            layout.messageButton.clicks.map { OrderCancellationEvent(OrderCancellationAction.MESSAGE_CUSTOMER, null) },
            layout.cancelButton.clicks.map { OrderCancellationEvent(OrderCancellationAction.LAUNCH_ORDER_CANCELLATION, null) },
            cancellation.answers
        )
    )

    override fun handleEvent(event: BaseEvent) {
        when (event.action) {
            OrderDetailsCommand.SHOW_DRIVER_FEE, OrderDetailsCommand.SHOW_CUSTOMER_FEE,
            OrderDetailsCommand.SHOW_UNPAID_COST, OrderDetailsCommand.SHOW_ORDER_COST -> {
                // The cost line shows an amount (a fee, or the order's own cost).
                val cost = (event.payload as? orders.Pager)?.cost() ?: event.payload as payments.LocationRequest?
                layout.costText.setVisible(cost != null)
                layout.costText.setValue(money.formatWithCurrency(cost))
            }
            OrderDetailsCommand.SHOW_SHORT_DETAILS, OrderDetailsCommand.SHOW_EXTENDED_DETAILS -> {
                // The extended details show the status the trip reached and, metered, the time its taximeter counted; the short ones none.
                val extended = event.action == OrderDetailsCommand.SHOW_EXTENDED_DETAILS
                val order = event.payload as orders.Pager
                val metered = order.trip?.takeIf { it.tariffBase != null }?.let { "%d:%02d".format(it.meteredMillis / 60000, it.meteredMillis / 1000 % 60) }
                layout.details.setValue(if (extended) listOfNotNull(order.getStatus()?.name, metered).joinToString("  ") else null)
                layout.details.setVisible(extended)
                layout.detailsSwitch.setValue(extended)
            }
            OrderDetailsCommand.SHOW_ORDER_DATA -> {
                val order = event.payload as orders.Pager
                layout.orderData.setValue(order.details().id?.toString())
                layout.pickupText.setValue(order.trip?.pickup)
                layout.dropoffText.setValue(order.trip?.dropoff)
                layout.riderText.setValue(order.trip?.rider)
            }
            OrderDetailsCommand.SET_CANCELLABLE -> layout.cancelButton.setVisible(event.payload as Boolean)
            app.commands.OrderCommand.SET_HAS_UNREAD_MESSAGES -> layout.unreadBadge.setVisible(event.payload as Boolean)
            app.commands.OrderCommand.NOTIFY_ORDER_CANCELLED -> {
                // The order was cancelled by its rider (or dispatcher): when, as its cancellation's details tell.
                val details = (event.payload as app.util.ValuePair).second as app.model2.CancellationDetails?
                val query = app.core.QueryBuilder(3)
                query.title = actionContext.strings().clientCancelledText()
                query.message = details?.at?.let { java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date(it)) }
                query.addOption(null, actionContext.strings().okText())
                layout.dialogs.show(query.build())
            }
            else -> cancellation.show(event, actionContext.strings())
        }
    }
}
