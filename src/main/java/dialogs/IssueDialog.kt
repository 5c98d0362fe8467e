package dialogs

import app.screen.factory.ScreenContext
import java.util.function.Supplier

/**
 * Builds the node of the dialog reporting the payment issue (the payment screen's kind 15: the
 * unpaid trip's report, answered with the driver's comment); each get builds a new node.
 */
class IssueDialog(@JvmField val kind: Int, @JvmField val owner: ScreenContext, @JvmField val issue: Any?) : Supplier<Any> {
    override fun get(): Any = app.unpaid.UnpaidReportPresenter(owner.appContext, issue as order.PaymentIssue)
}
