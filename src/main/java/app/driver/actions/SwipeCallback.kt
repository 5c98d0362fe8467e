/*
 * Drives swipe handling for a RecyclerView list. getMovementFlags lets each holder except
 * FixedItemHolder swipe left, onChildDraw paints the decorator background and moves the item, and
 * clearView undoes the activated look afterwards. One lazily built decorator serves all calls. For
 * a SwipeItemHolder that does not allow a full swipe, onChildDraw stops the swipe through the
 * controller's touch helper once the item passes half its width and pins the item there.
 */
package app.driver.actions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import decor.SwipeDecorator
import holders.SwipeItemHolder
import items.FixedItemHolder
import touch.SwipeHelperCallback

/**
 * Swipe callback that draws [underSwipeDrawable] under swiped items and stops items
 * that can't be swiped away at half their width.
 */
class SwipeCallback(
    val controller: SwipeController,
    val underSwipeDrawable: Drawable,
) : SwipeHelperCallback() {

    /**
     * Built on first use, so the drawable is wrapped in one decorator that is reused for every
     * item.
     */
    val background = lazy { SwipeDecorator(underSwipeDrawable) }
    /**
     * The CLEAR transfer mode makes drawRect erase pixels to transparent instead of painting them.
     */
    val clearPaint = Paint()
        .apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // FixedItemHolder gets 0, so it cannot be swiped; any other holder gets 4 shl 8 or 4,
        // which is 1028.
        val swipe = if (viewHolder is FixedItemHolder) {
            0
        } else {
            // swipe to the left only
            4
        }
        // Swipe flags for the idle and swipe states, no drag flags
        return swipe shl 8 or (swipe or 0) or (0 shl 16)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView
        // Deactivated and reset through the decorator so a recycled holder does not keep the state
        // onChildDraw gave it.
        view.isActivated = false
        background.value.reset(view)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        val view = viewHolder.itemView
        view.isActivated = isCurrentlyActive
        var scroll = dX

        val bWorker = background
        // A settled, inactive item skips the background, is translated with active set to false,
        // and returns early.
        if (dX == 0.0f && !isCurrentlyActive) {
            canvas.drawRect(
                view.right + dX,
                view.top.toFloat(),
                view.right.toFloat(),
                view.bottom.toFloat(),
                clearPaint
            )
            bWorker.value.translate(view, dX, dY, false)
            return
        }
        bWorker.value.drawBackground(canvas, view, dX)

        // Example: width 1000 with dX -600 gives 500 < 600, so the swipe is stopped; dX -400 lets
        // it continue. The width is halved by integer division.
        if (viewHolder is SwipeItemHolder && !viewHolder.allowsFullSwipe() && view.width / 2 < -scroll) {
            // Stop the swipe once the item is dragged past half its width
            val helper = controller.touchHelper
            // Without a touch helper the swipe is not stopped, but the item is still pinned at
            // half width below.
            if (helper != null) {
                // Handed to helper.select so the controller is told this holder's swipe was
                // cancelled.
                val onStopped = Runnable { controller.onSwipeCancelled(viewHolder) }
                val helperRecyclerView = helper.recyclerView
                // Flags are read again from the helper's own callback, so a holder whose swipe
                // flags are 0 takes the error log branch.
                val flags = helper.callback.getMovementFlags(helperRecyclerView, viewHolder)
                // 0xff00 masks the swipe flags
                if ((SwipeHelperCallback.convertToAbsoluteDirection(flags, helperRecyclerView.layoutDirection) and 0xff00) != 0) {
                    // A holder from another RecyclerView is only logged, not stopped.
                    if (viewHolder.itemView.parent != helper.recyclerView) {
                        Log.e(
                            "ItemTouchHelper",
                            "Stop swipe has been called with a view holder which is not a child of the RecyclerView controlled by this ItemTouchHelper."
                        )
                    } else {
                        helper.activePointerId = -1
                        // 1 is the swipe action state
                        helper.select(null, 1, onStopped)
                    }
                } else {
                    Log.e("ItemTouchHelper", "Stop swipe has been called but swiping is not enabled")
                }
            }

            // Pins the item at minus half its width, e.g. -500 for width 1000, whatever dX is.
            scroll = (-view.width / 2).toFloat()
        }

        // isCurrentlyActive is passed through here, unlike in the early-return branch.
        bWorker.value.translate(view, scroll, dY, isCurrentlyActive)
    }
}
