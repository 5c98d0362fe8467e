package editors

import app.screen.factory.ScreenContext
import java.util.function.Supplier

/**
 * Builds the node of the editor in which the driver enters a cost (the payment screen's kind 5:
 * the amount screen's PaymentNode): which cost, its current value and the currency it is entered
 * in. Each get builds a new node.
 */
class CostEditor(
    @JvmField val owner: ScreenContext,
    @JvmField val type: Any?,
    @JvmField val cost: Any?,
    @JvmField val currency: Any?,
    @JvmField val kind: Int,
) : Supplier<Any> {
    override fun get(): Any = app.dispatch8.PaymentNode(owner.appContext, currency as payments.CurrencyCode?, cost as payments.Money?)
}
