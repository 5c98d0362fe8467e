package viewfinder

import android.graphics.Rect

/**
 * Holds where the camera's view finder sits on screen.
 */
class ViewFinderHolder {
    val viewFinderRect = Rect()

    fun setViewFinderRect(rect: Rect) {
        viewFinderRect.set(rect)
    }
}
