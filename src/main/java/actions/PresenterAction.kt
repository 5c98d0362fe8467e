package actions

import app.dispatch8.Presenter
import commands.OrderDetailsCommand
import flows.Controller
import model.Money

/**
 * What a presenter does for a step of its order's cancellation flow, chosen by kind; kind 5 asks
 * the order details screen for a custom reason, tells it of a cost mismatch, or has it confirm the
 * cancellation fee.
 */
class PresenterAction(@JvmField val presenter: Any?, @JvmField val kind: Int) : Controller {
    override fun onCustomReason() {
        (presenter as Presenter).postCommand(OrderDetailsCommand.REQUEST_CUSTOM_REASON)
    }

    override fun onCostMismatch() {
        (presenter as Presenter).postCommand(OrderDetailsCommand.SHOW_COST_MISMATCH)
    }

    override fun onConfirmCost(cost: Money) {
        (presenter as Presenter).postCommandWithData(OrderDetailsCommand.CONFIRM_CANCELLATION_FEE, cost)
    }
}
