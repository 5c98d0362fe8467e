/*
 * Shows the recent jobs screen: onCreate sets its layout unless the activity is already finishing,
 * and four private views come from RecentJobsProviders indices 0 to 3.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import base.BaseActivity
import driverui.RecentJobsProviders
import recentjobs.DriverRecentJobsView
import screens.ScreenSetup

class DriverRecentJobsActivity : BaseActivity(), DriverRecentJobsView {
    private val jobsLabel by lazy(LazyThreadSafetyMode.NONE, RecentJobsProviders(this, 0))
    private val filterView by lazy(LazyThreadSafetyMode.NONE, RecentJobsProviders(this, 1))
    private val jobsList by lazy(LazyThreadSafetyMode.NONE, RecentJobsProviders(this, 2))
    private val emptyView by lazy(LazyThreadSafetyMode.NONE, RecentJobsProviders(this, 3))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips the layout when super.onCreate has already finished the activity.
        if (isFinishing) return
        ScreenSetup.setContentLayout(this, 2131558539)
    }

    companion object {
        const val RESULT_CODE: Int = 0
    }
}
