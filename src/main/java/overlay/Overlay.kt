package overlay

/**
 * An overlay open over the driver's main screen, and the presenter it shows.
 */
class Overlay(@JvmField val presenter: overlays.OverlayPresenter)
