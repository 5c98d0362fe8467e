// Stand-in for Stripe card-scan's camera callbacks on its screen: kind 1 takes the open camera's preview parameters, kind 2 whether the device has more than one camera.
package camera

import cameras.CameraParams
import cardscan.CameraCallback
import com.stripe.android.stripecardscan.cardscan.CardScanActivity

class CameraTask(private val activity: CardScanActivity, @JvmField val kind: Int) : CameraCallback {
    override fun invoke(params: CameraParams) {
        activity.cameraParams = params
    }

    fun invoke(supportsMultipleCameras: Boolean) {
        activity.supportsMultipleCameras = supportsMultipleCameras
    }
}
