package dispatch

import app.core.RetryingRequest
import cards.CardData
import keys.Keyed
import listeners.AccountListener

/**
 * A task run for a payment account. Kind 3 (and any other) goes on with the card's account: its
 * id and the gateway key go to the owner's onAccount with the listener.
 */
class SwitchTask(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    @JvmField val listener: Any?,
    @JvmField val kind: Int,
) : ej.h_2 {
    override fun apply(value: Any?): Any? {
        val card = this.value as CardData
        return (owner as RetryingRequest).onAccount(card.id, (card.target as Keyed).key, listener as AccountListener)
    }
}
