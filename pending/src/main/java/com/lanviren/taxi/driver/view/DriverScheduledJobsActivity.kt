package com.lanviren.taxi.driver.view

import content.Checks
import util.Lazies
import runnables.PendingAction
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.driver.ui3.ScheduledJobsAppBarBehavior
import app.driver.ui3.ScheduledJobsViewProvider
import app.orders.OrdersScreen
import base.BaseScreenActivity

class DriverScheduledJobsActivity : BaseScreenActivity(), OrdersScreen {
    private var jobsLoaded = false
    private val jobsToolbarView by Lazies.of(ScheduledJobsViewProvider(this, 1))
    private val jobsListView by Lazies.of(ScheduledJobsViewProvider(this, 2))
    private val jobsEmptyView by Lazies.of(ScheduledJobsViewProvider(this, 3))
    private val jobsProgressView by Lazies.of(ScheduledJobsViewProvider(this, 4))
    private val jobsErrorView by Lazies.of(ScheduledJobsViewProvider(this, 5))
    private val jobsFilterView by Lazies.of(ScheduledJobsViewProvider(this, 6))
    private val jobsSortView by Lazies.of(ScheduledJobsViewProvider(this, 7))
    private val jobsDateView by Lazies.of(ScheduledJobsViewProvider(this, 8))
    private val jobsAppBarView by Lazies.of(ScheduledJobsViewProvider(this, 9))
    private val appBarLayout by Lazies.of(ScheduledJobsViewProvider(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only while the activity is not finishing, so a closing screen gets no layout
        // or app bar behavior.
        if (!isFinishing) {
            Checks.setScreenContent(this, R.layout.driver_scheduled_jobs_fragment)
            val view = findViewById<View>(2131362935)
            // View.post queues the action on the view's message queue, so it runs later, once the
            // view is attached, not inline in onCreate.
            view.post(PendingAction(25, view, this))
            (appBarLayout as AppBarLayout).layoutParams?.let {
                (it as CoordinatorLayout.LayoutParams).behavior =
                    AppBarLayout.Behavior().apply {
                        // This replaces the app bar's behavior with a fresh one that carries the
                        // drag callback. The cast needs the app bar's parent to be a
                        // CoordinatorLayout. Null layout params skip this.
                        setDragCallback(ScheduledJobsAppBarBehavior(this@DriverScheduledJobsActivity))
                    }
            }
        }
    }
}
