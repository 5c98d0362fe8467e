package actions

import app.commands.OrderCancellationEvent
import app.model2.OrderStatus
import app.presenter.BasePresenter
import commands.OrderDetailsCommand
import flows.Controller
import flows.FlowState
import model.Money
import routes.RouteState

/**
 * What a presenter does for a step of its order's cancellation flow, chosen by kind; kind 5 has the
 * order's screen (its details, the assigned preorder) warn of many cancellations, offer the reasons,
 * ask for a custom reason, tell of a cost mismatch or of an error, or confirm the cancellation fee;
 * the flow submitted, the order is cancelled with the status its reason gives (the fee agreed to,
 * the driver's words) and the screen closes.
 */
class PresenterAction(@JvmField val presenter: Any?, @JvmField val kind: Int) : Controller {
    override fun onOpened(driverState: proto.DriverState) {
        if (driverState.manyCancellations) (presenter as BasePresenter).postCommand(OrderCancellationEvent.NOTIFY_MANY_CANCELLATIONS)
        else onReasons(driverState.reasons)
    }

    override fun onReasons(reasons: List<*>) {
        (presenter as BasePresenter).postCommandWithData(OrderCancellationEvent.NOTIFY_CANCELLATION_REASON_CHOICE, reasons)
    }

    override fun onFailed() {
        (presenter as BasePresenter).postCommand(OrderCancellationEvent.NOTIFY_CANCELLATION_ERROR)
    }

    override fun onCustomReason() {
        (presenter as BasePresenter).postCommand(OrderDetailsCommand.REQUEST_CUSTOM_REASON)
    }

    override fun onCostMismatch() {
        (presenter as BasePresenter).postCommand(OrderDetailsCommand.SHOW_COST_MISMATCH)
    }

    override fun onConfirmCost(cost: Money) {
        (presenter as BasePresenter).postCommandWithData(OrderDetailsCommand.CONFIRM_CANCELLATION_FEE, cost)
    }

    override fun onSubmitted(state: FlowState) {
        val screen = presenter as BasePresenter
        val route = state.routeState as RouteState
        val id = (state.pager as orders.Pager).details().id as payments.ChatId
        val status = route.status as OrderStatus
        val request = app.model2.OrderStatusRequest(id, status)
        request.comment = route.comment
        request.fee = route.cost?.amount
        screen.disposables.c(screen.session().changeOrderStatus(id, app.nodes.StatusTarget(status, request), app.ui.screen.OrderAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED)
            .subscribe({ screen.close() }, { onFailed() }))
    }
}
