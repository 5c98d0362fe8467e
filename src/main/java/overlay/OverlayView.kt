package overlay

/**
 * The bubble overlay's screen as the view getters see it: the screen whose bubble states they
 * read (ScreenOverlayView is this view).
 */
interface OverlayView
