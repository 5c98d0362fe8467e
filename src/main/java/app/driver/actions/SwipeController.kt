package app.driver.actions

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.subjects.PublishSubject
import items.SwipeTarget
import touch.SwipeTouchHelper

/**
 * Drives swipes on a driver list.
 */
open class SwipeController {
    /** The touch helper moving the list's rows, once one is attached. */
    var touchHelper: SwipeTouchHelper? = null

    /** Each row whose swipe was stopped short. */
    val swipeCancelled: PublishSubject<RecyclerView.ViewHolder> = PublishSubject.create()

    fun onSwipeCancelled(viewHolder: RecyclerView.ViewHolder) {
        swipeCancelled.onNext(viewHolder)
    }

    companion object {
        /**
         * No scroll target.
         */
        @JvmField
        val NONE = SwipeTarget(-1, 0)
    }
}
