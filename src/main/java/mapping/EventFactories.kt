package mapping

import events.CardFormEvent
import events.CardFormUiEvent
import java.util.function.BiFunction

/**
 * Builds the event a screen sends for one of its actions and the value that goes with it; kind 17
 * is the card form's.
 */
class EventFactories(@JvmField val kind: Int) : BiFunction<Any?, Any?, Any?> {
    override fun apply(action: Any?, value: Any?): Any? = when (kind) {
        17 -> CardFormUiEvent(action as CardFormEvent, value)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
