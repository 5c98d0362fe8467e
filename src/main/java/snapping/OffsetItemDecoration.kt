/*
 * Gives each row offset pixels above and below with none at the sides, so with offset 8
 * neighbouring rows sit 16 pixels apart.
 */
package snapping

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps offset pixels before and after every row. */
class OffsetItemDecoration(val resources: Resources, val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        outRect.set(0, offset, 0, offset)
    }
}
