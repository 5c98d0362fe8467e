/*
 * Builds one object for the scheduled jobs screen, picked by the integer kind. Kind 5 builds the
 * horizontal chip list and the remaining kinds build the vertical jobs list. Kinds 0 to 4 and 6 to
 * 8 are plain view lookups or single bindings, including the PlaceHolderItem that also toggles the
 * jobs filter view.
 */
package app.driver.ui3

import com.lanviren.taxi.driver.R
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.driver.actions.ItemList
import app.driver.actions.LadderView
import app.driver.actions.SpacingConfig
import app.ui2.LayoutViewFactory
import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.design.customviews.chip.DoubleTextChip
import app.orders.RowType
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import decoration.ListStyle
import ui.binding.ButtonView
import ui.binding.ProgressView
import viewtypes.EnumViewTypeFactory

class ScheduledJobsViewProvider(val activity: DriverScheduledJobsActivity, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> activity.findViewById<AppBarLayout>(R.id.app_bar_layout)
            1 -> ButtonView(activity, R.id.screen_title)
            2 -> ButtonView(activity, R.id.screen_subtitle)
            3 -> SwitchBinding(activity, R.id.screen_switch)
            4 -> activity.findViewById<RecyclerView>(R.id.chips_list)
            // The chip list reuses the RecyclerView held by activity.jobsProgressView. That view
            // is also given to each DoubleTextChipViewHolder so the holder can report its
            // position.
            5 -> {
                val recyclerView = activity.jobsProgressView.value as RecyclerView
                // Chip holders of the horizontal list
                val itemFactory2 = { itemView: View ->
                    DoubleTextChipViewHolder(itemView as DoubleTextChip, recyclerView)
                }
                val imageLoadFactory = LayoutViewFactory(R.layout.view_scheduled_job_item, 0, itemFactory2)
                // Orientation 0 is the horizontal layout, matching the chip row. The jobs list
                // below passes 1 for vertical.
                val layoutManager = LinearLayoutManager(0, false)
                val resources2 = activity.resources
                // The padding dimension is typed as nullable because SpacingConfig takes an
                // optional padding.
                val intRef: Int? = R.dimen.scheduled_jobs_item_padding_vertical
                val spacingConfig = SpacingConfig(resources2, R.dimen.scheduled_jobs_item_spacing, intRef)
                val ladderView = LadderView(recyclerView, imageLoadFactory, layoutManager, false, spacingConfig)
                // Scrolling is turned off on the chip list after the LadderView is built.
                ladderView.scrollEnabled = false
                ladderView
            }
            6 -> activity.findViewById<View>(R.id.place_holder_container)
            7 -> ProgressView(activity, R.id.button)
            8 -> PlaceHolderItem(activity)
            else -> {
                // The view type factory covers all RowType entries in declaration order and builds
                // their holders with activity.createJobsViewHolder.
                val elements = RowType.entries.toTypedArray()

                val viewHolderFactoryA = EnumViewTypeFactory(elements, activity::createJobsViewHolder)
                val layoutManager = LinearLayoutManager(1, false)
                val genericDecorationProvider = ListStyle(activity, null)
                val iActionItemUpdater = ItemList(
                    activity,
                    R.id.items_list,
                    viewHolderFactoryA,
                    layoutManager,
                    genericDecorationProvider
                )
                // The ItemList is returned wrapped, so that showing or hiding it also updates the
                // activity's jobsLoaded flag and the app bar.
                ScheduledJobsListWrapper(activity, iActionItemUpdater)
            }
        }
    }
}
