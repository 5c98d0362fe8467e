package selectionmapping

import app.dispatch8.ViewCommand
import events.ActionEvent
import io.reactivex.rxjava3.functions.Function

/**
 * Turns an action of the service-selection screen into the event its presenter handles, with the
 * same type and payload.
 */
class SelectionActionMapper(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val event = value as ActionEvent
        return ViewCommand(event.type as Enum<*>, event.payload)
    }
}
