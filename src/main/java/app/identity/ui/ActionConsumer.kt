package app.identity.ui

import android.app.Activity
import java.util.function.Consumer

/**
 * An action run on the screen's activity; kind 4 closes it. Kind 6 empties a registered cache
 * (SessionManager.clearState runs it over every cache).
 */
class ActionConsumer(@JvmField val kind: Int) : Consumer<Any> {
    override fun accept(activity: Any) {
        if (kind == 6) {
            (activity as MutableMap<*, *>).clear()
            return
        }
        (activity as Activity).finish()
    }
}
