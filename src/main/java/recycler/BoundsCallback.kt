package recycler

import android.view.View

/**
 * Bounds of a list's parent and children, used to tell which children are visible.
 */
interface BoundsCallback {
    fun getChildAt(index: Int): View

    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildStart(view: View): Int

    fun getChildEnd(view: View): Int
}
