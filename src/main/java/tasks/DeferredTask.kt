package tasks

import app.core.AppContext

/**
 * A job posted to run later, chosen by kind; 8: a new push token the messaging service received
 * is handed to the driver component's signed-in app, which keeps it in its preferences.
 */
class DeferredTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val source: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {
        val component = target as AppContext
        component.app.preferences.editor.putString("PUSH_TOKEN", value as String?)
    }
}
