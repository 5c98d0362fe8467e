package mappadding

import android.view.View
import base.MapHolder

object MapPaddingBinder {
    /**
     * Keeps the map's content clear of the views over it: its top padding is the height of the
     * top view, its bottom padding that of the bottom view, each plus the overlay padding; both
     * follow the views' layout.
     */
    @JvmStatic
    fun bind(map: MapHolder, overlayPadding: Int, top: () -> View?, bottom: () -> View?) {
        val topView = top()
        val bottomView = bottom()
        val update = {
            map.setPadding(
                overlayPadding,
                (topView?.height ?: 0) + overlayPadding,
                overlayPadding,
                (bottomView?.height ?: 0) + overlayPadding,
            )
        }
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update() }
        topView?.addOnLayoutChangeListener(listener)
        bottomView?.addOnLayoutChangeListener(listener)
        update()
    }
}
