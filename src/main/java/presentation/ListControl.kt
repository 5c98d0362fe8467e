/*
 * Declares the calls a presenter makes on a screen's list: three ways to hand it rows, each with a
 * flag saying whether the change may animate, plus listeners, callbacks and on/off flags for its
 * state.
 */
package presentation

import android.view.View
import app.analytics.AppEventHandler
import items.SwipeTarget
import java.util.function.BiConsumer
import java.util.function.Consumer

/**
 * A list on a screen as its presenter drives it: its rows, their clicks, its state.
 */
interface ListControl {
    fun addListener(eventHandler: AppEventHandler)
    fun clear()
    /**
     * The click listener receives a view and an integer, either of which may be null.
     */
    fun setItemClickListener(itemClickListener: BiConsumer<View?, Int?>)
    fun setItems(items: List<*>, allowAnimation: Boolean)
    fun setSwipeTarget(swipeTarget: SwipeTarget)
    fun setEnabled(enabled: Boolean)
    fun setVisible(visible: Boolean)
    fun setRefreshCallback(refreshCallback: Runnable?)
    fun appendItems(items: MutableList<*>, allowAnimation: Boolean)
    fun insertItems(items: MutableList<*>, allowAnimation: Boolean)
    fun setLoading(loading: Boolean)
    fun setItemConsumer(itemConsumer: Consumer<*>)
}
