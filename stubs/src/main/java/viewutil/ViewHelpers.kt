// Stand-in for material's ViewUtils: whether a view lays out right to left.
package viewutil

import android.view.View

object ViewHelpers {
    @JvmStatic
    fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
