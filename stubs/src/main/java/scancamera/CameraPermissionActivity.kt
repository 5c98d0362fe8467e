// Stand-in for the card scanner's camera-permission screen: routes the camera permission result to the stored callbacks, and back presses to the registered back callbacks.
package scancamera

import android.app.Activity
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import scanpermissions.SharedPreferencesPermissionStore

/**
 * Sends request 1200's result to the ready callback when its first grant is given, else to the
 * denied one; a back press runs the last added back callback, else the default handling.
 */
abstract class CameraPermissionActivity : Activity() {
    var onCameraReadyCallback: (() -> Unit)? = null
    var onUserDeniedCallback: (() -> Unit)? = null

    val permissionScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val permissionHelper: Lazy<Any?> = lazy { SharedPreferencesPermissionStore(this) }

    private val backCallbacks = ArrayList<Runnable>()

    fun callbackDispatcher(): MutableList<Runnable> = backCallbacks

    abstract fun onCameraReady()

    abstract fun onUserDeniedCameraPermission()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val callback = backCallbacks.lastOrNull()
        if (callback != null) {
            callback.run()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1200) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCameraReadyCallback?.invoke()
            } else {
                onUserDeniedCallback?.invoke()
            }
        }
    }
}
