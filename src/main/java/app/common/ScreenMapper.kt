package app.common

import app.events.TransactionsEvent
import transactions.TransactionsEventType

/**
 * Turns a screen's signal into the event its presenter takes, by [kind]: 27 the transaction list
 * scrolled to its end asks for more (SHOW_MORE).
 */
class ScreenMapper(@JvmField val kind: Int) : ej.h_2 {
    override fun apply(value: Any?): Any = when (kind) {
        27 -> TransactionsEvent(TransactionsEventType.SHOW_MORE, null)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
