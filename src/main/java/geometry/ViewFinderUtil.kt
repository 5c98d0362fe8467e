/*
 * Gives a view's rectangle in screen coordinates, from its position on screen plus its current
 * width and height.
 */
package geometry

import android.graphics.Rect
import android.view.View

object ViewFinderUtil {
    /**
     * The view's bounds on screen.
     */
    @JvmStatic
    fun rectOf(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
