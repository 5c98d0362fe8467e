package mapping

import app.ui.event.LocationPolicyAction
import app.ui.event.LocationPolicyEvent
import events.ActionEvent
import io.reactivex.rxjava3.functions.Function

/**
 * Turns what the location-services screen sends into the event its presenter handles (a
 * LocationPolicyEvent): an action keeps its type and payload, and the toolbar's back press is EXIT
 * (the back key does nothing there).
 */
class ActionMapper(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any =
        if (value is ActionEvent) LocationPolicyEvent(value.type as Enum<*>, value.payload)
        else LocationPolicyEvent(LocationPolicyAction.EXIT, null)
}
