package app.identity.ui

import android.app.Activity
import java.util.function.Consumer

/**
 * An action run on the screen's activity; kind 4 closes it.
 */
class ActionConsumer(@JvmField val kind: Int) : Consumer<Any> {
    override fun accept(activity: Any) {
        (activity as Activity).finish()
    }
}
