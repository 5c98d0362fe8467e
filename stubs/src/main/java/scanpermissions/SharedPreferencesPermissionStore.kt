// Stand-in for the card scanner's permission store: whether the camera rationale was shown, kept in shared preferences.
package scanpermissions

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesPermissionStore(context: Context) {
    val preferences: Lazy<Any?> = lazy {
        context.getSharedPreferences("scan_camera_permissions", Context.MODE_PRIVATE)
    }

    fun setRationaleShown(shown: Boolean) {
        (preferences.value as SharedPreferences).edit()
            .putBoolean("scan_camera_permissions_permission_rationale_shown", shown)
            .apply()
    }

    companion object {
        const val TAG = "PermissionStore"
    }
}
