package cameras

import android.hardware.Camera

/**
 * The preview size of an opened camera.
 */
class CameraParams(val previewWidth: Int, val previewHeight: Int) {
    companion object {
        @JvmStatic
        fun from(camera: Camera): CameraParams {
            val size = camera.parameters.previewSize
            return CameraParams(size.width, size.height)
        }
    }
}
