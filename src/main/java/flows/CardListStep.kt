package flows

import app.screen.factory.ListScreenSupplier
import java.util.function.Supplier

/**
 * The screen of the card step: the list screen over the card method ids that the screen factory
 * builds for [kind] (3: a configuration screen sliding from the bottom).
 */
class CardListStep(@JvmField val flow: PaymentFlow, @JvmField val cards: List<*>?, @JvmField val kind: Int) : Supplier<Any?> {
    override fun get(): Any? = ListScreenSupplier(flow.screens, cards, kind).get()
}
