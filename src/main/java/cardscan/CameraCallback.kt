package cardscan

import cameras.CameraParams

/**
 * Told the parameters of the camera once it is open.
 */
fun interface CameraCallback {
    fun invoke(params: CameraParams)
}
