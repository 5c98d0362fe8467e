package overlay

/**
 * The screen that lets the driver turn the floating bubble, drawn over other apps, on or off.
 */
interface ScreenOverlayView : OverlayView
