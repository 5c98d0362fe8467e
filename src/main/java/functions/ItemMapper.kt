package functions

import events.ActionEvent
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the values pushed into a screen's own stream before they join its actions: kind 13 (the
 * service-selection screen) takes the actions pushed as they are.
 */
class ItemMapper(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = value as ActionEvent
}
