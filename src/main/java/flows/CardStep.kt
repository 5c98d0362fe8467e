package flows

import app.dispatch8.ChildNode
import payments.ChatId
import java.util.function.Supplier

/**
 * The screen of one payment method's step (kind 0 Pix, 1 Fawry, 2 SmartRahal): an info screen
 * shown in the host's view for the method [id]; what it closes with is the step's result.
 */
class CardStep(@JvmField val flow: PaymentFlow, @JvmField val id: ChatId, @JvmField val kind: Int) : Supplier<Any?> {
    override fun get(): Any? = ChildNode(flow.screens.appContext)
}
