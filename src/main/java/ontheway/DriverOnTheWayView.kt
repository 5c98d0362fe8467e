package ontheway

import app.map.overlay.OverlayAttachListener
import app.ui.bindings.OnTheWayScreen

/**
 * The screen shown while the driver is on the way to the passenger: map overlays attach to it.
 */
interface DriverOnTheWayView : OnTheWayScreen {
    fun attach(callback: OverlayAttachListener)
}
