package ontheway

import app.map.overlay.OverlayAttachListener

/**
 * The screen shown while the driver is on the way to the passenger: map overlays attach to it.
 */
interface DriverOnTheWayView {
    fun attach(callback: OverlayAttachListener)
}
