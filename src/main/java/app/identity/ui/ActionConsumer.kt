package app.identity.ui

import android.app.Activity
import app.permissions.PermissionType
import permissions.PermissionManager
import java.util.function.Consumer

/**
 * An action run on the screen's activity; kind 4 (the location-services screen's turn on) asks the
 * phone for the location permission and closes the screen once it answered. Kind 6 empties a
 * registered cache (SessionManager.clearState runs it over every cache).
 */
class ActionConsumer(@JvmField val kind: Int) : Consumer<Any> {
    override fun accept(activity: Any) {
        if (kind == 6) {
            (activity as MutableMap<*, *>).clear()
            return
        }
        val screen = activity as Activity
        PermissionManager(screen).request(PermissionType.LOCATION_PERMISSION) { screen.finish() }
    }
}
