package mappers

import app.ui.UiEvent

/**
 * Makes the event a screen sends for an action and its value (kind 11: a settings event).
 */
class EventMapper(@JvmField val kind: Int) : java.util.function.BiFunction<Any?, Any?, Any?> {
    override fun apply(action: Any?, value: Any?): Any? = UiEvent(action as Enum<*>, value)
}
