/*
 * Adapts an ItemList to the ListControl interface for the scheduled jobs screen. Every ListControl
 * call is forwarded unchanged to the list, except setVisible, which also updates the activity's
 * jobsLoaded flag and the app bar. Building the wrapper turns off item animations on the items
 * list view.
 */
package app.driver.ui3

import com.lanviren.taxi.driver.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.driver.actions.ItemList
import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import presentation.ListControl
import app.analytics.AppEventHandler
import items.SwipeTarget
import java.util.function.BiConsumer
import java.util.function.Consumer

class ScheduledJobsListWrapper(
    val activity: DriverScheduledJobsActivity,
    val list: ItemList
) : ListControl {

    /**
     * With a null item animator, the RecyclerView applies item changes without animating them.
     */
    init {
        (activity.findViewById(R.id.items_list) as RecyclerView).itemAnimator = null
    }

    override fun addListener(eventHandler: AppEventHandler) {
        return list.addListener(eventHandler)
    }

    override fun clear() {
        return list.clear()
    }

    override fun setItemClickListener(itemClickListener: BiConsumer<View?, Int?>) {
        return list.setItemClickListener(itemClickListener)
    }

    override fun setItems(items: List<*>, allowAnimation: Boolean) {
        return list.setItems(items, allowAnimation)
    }

    override fun setSwipeTarget(swipeTarget: SwipeTarget) {
        return list.setSwipeTarget(swipeTarget)
    }

    override fun setEnabled(enabled: Boolean) {
        return list.setEnabled(enabled)
    }

    /**
     * Visibility is mirrored into activity.jobsLoaded. Whenever the list is hidden, the app bar is
     * forced back to its expanded state.
     */
    override fun setVisible(visible: Boolean) {
        list.setVisible(visible)
        activity.jobsLoaded = visible
        if (!activity.jobsLoaded) {
            val appBarLayout = activity.appBarLayout.value as AppBarLayout
            appBarLayout.setExpanded(true)
        }
    }

    override fun setRefreshCallback(refreshCallback: Runnable?) {
        list.setRefreshCallback(refreshCallback)
    }

    override fun appendItems(items: MutableList<*>, allowAnimation: Boolean) {
        return list.appendItems(items, allowAnimation)
    }

    override fun insertItems(items: MutableList<*>, allowAnimation: Boolean) {
        return list.insertItems(items, allowAnimation)
    }

    override fun setLoading(loading: Boolean) {
        return list.setLoading(loading)
    }

    override fun setItemConsumer(itemConsumer: Consumer<*>) {
        return list.setItemConsumer(itemConsumer)
    }
}
