/*
 * Hosts the scheduled-jobs screen as an OrdersScreen. Ten views come lazily from
 * ScheduledJobsViewProvider with indices 0 to 9. onCreate sets the layout, queues a pending action
 * on one view and gives the app bar a drag callback. createJobsViewHolder builds each list row's
 * holder from its RowType.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import com.lanviren.taxi.driver.R
import util.Lazies
import runnables.PendingAction
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.driver.ui3.ScheduledJobsAppBarBehavior
import app.driver.ui3.ScheduledJobsViewProvider
import app.orders.OrdersScreen
import app.orders.RowType
import app.driver.ui3.DetailsViewHolder
import app.driver.ui3.HeaderViewHolder
import androidx.recyclerview.widget.RecyclerView
import base.BaseScreenActivity

class DriverScheduledJobsActivity : BaseScreenActivity(), OrdersScreen {
    /**
     * Public and mutable, starting as false; this class itself never changes it.
     */
    var jobsLoaded = false
    @JvmField val jobsToolbarView = Lazies.of(ScheduledJobsViewProvider(this, 1))
    @JvmField val jobsListView = Lazies.of(ScheduledJobsViewProvider(this, 2))
    @JvmField val jobsEmptyView = Lazies.of(ScheduledJobsViewProvider(this, 3))
    @JvmField val jobsProgressView = Lazies.of(ScheduledJobsViewProvider(this, 4))
    @JvmField val jobsErrorView = Lazies.of(ScheduledJobsViewProvider(this, 5))
    @JvmField val jobsFilterView = Lazies.of(ScheduledJobsViewProvider(this, 6))
    @JvmField val jobsSortView = Lazies.of(ScheduledJobsViewProvider(this, 7))
    @JvmField val jobsDateView = Lazies.of(ScheduledJobsViewProvider(this, 8))
    @JvmField val jobsAppBarView = Lazies.of(ScheduledJobsViewProvider(this, 9))
    @JvmField val appBarLayout = Lazies.of(ScheduledJobsViewProvider(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing after super.onCreate, no layout is set and none
        // of the later steps run.
        if (!isFinishing) {
            Checks.setScreenContent(this, R.layout.driver_scheduled_jobs_fragment)
            val view = findViewById<View>(2131362935)
            // post queues PendingAction on the view's message queue, so it runs after onCreate
            // returns rather than inline.
            view.post(PendingAction(25, view, this))
            (appBarLayout.value as AppBarLayout).layoutParams?.let {
                (it as CoordinatorLayout.LayoutParams).behavior =
                    AppBarLayout.Behavior().apply {
                        // A new AppBarLayout.Behavior replaces whatever behavior the params held.
                        // The let skips this when layoutParams is null, and the cast throws if the
                        // parent is not a CoordinatorLayout.
                        setDragCallback(ScheduledJobsAppBarBehavior(this@DriverScheduledJobsActivity))
                    }
            }
        }
    }

    /** The holder of a jobs row of the given kind, its layout inflated by inflate: day headers and job details. */
    fun createJobsViewHolder(type: RowType, inflate: (Int) -> Any?): RecyclerView.ViewHolder = when (type) {
        // The when covers every RowType without an else. Each inflate result is cast to View, so a
        // non-View result throws.
        RowType.HEADER -> HeaderViewHolder(inflate(R.layout.driver_scheduled_job_header) as View)
        RowType.ITEM -> DetailsViewHolder(inflate(R.layout.driver_scheduled_job_details) as View)
    }
}
