// Stand-in for the card scanner's adapter of the old camera API: a device; holds the open camera (none here) and tells listeners of new parameters.
package scancamera

import android.hardware.Camera

class Camera1Adapter(val onError: (Throwable?) -> Unit) : CameraAdapter() {
    var camera: Camera? = null

    val parameterListeners = ArrayList<(Camera.Parameters) -> Unit>()

    fun notifyParametersChanged() {
        val parameters = camera?.parameters ?: return
        for (listener in parameterListeners) {
            listener(parameters)
        }
    }

    companion object {
        @JvmStatic
        fun supportsFlash(camera: Camera): Boolean =
            camera.parameters.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) == true

        @JvmStatic
        fun applyParameters(camera: Camera, parameters: Camera.Parameters) {
            camera.parameters = parameters
        }
    }
}
