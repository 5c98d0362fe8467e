package mapping

import actions.LocationServicesAction
import app.dispatch8.ViewCommand
import events.ActionEvent
import io.reactivex.rxjava3.functions.Function

/**
 * Turns what the location-services screen sends into the event its presenter handles: an action
 * keeps its type and payload, and the toolbar's back press is EXIT (the back key does nothing there).
 */
class ActionMapper(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any =
        if (value is ActionEvent) ViewCommand(value.type as Enum<*>, value.payload)
        else ViewCommand(LocationServicesAction.EXIT, null)
}
