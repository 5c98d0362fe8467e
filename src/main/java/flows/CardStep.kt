package flows

import app.dispatch8.ChildNode
import app.screens.secondary.SecondaryDetailsPresenter
import payments.ChatId
import java.util.function.Supplier

/**
 * The screen of one payment method's step (kind 0 Pix, 1 Fawry, 2 SmartRahal): for Pix the Pix
 * details of the method [id] (SecondaryDetailsPresenter), else an info screen shown in the host's
 * view for it; what it closes with is the step's result.
 */
class CardStep(@JvmField val flow: PaymentFlow, @JvmField val id: ChatId, @JvmField val kind: Int) : Supplier<Any?> {
    override fun get(): Any? = if (kind == 0) SecondaryDetailsPresenter(flow.screens.appContext, id) else ChildNode(flow.screens.appContext)
}
