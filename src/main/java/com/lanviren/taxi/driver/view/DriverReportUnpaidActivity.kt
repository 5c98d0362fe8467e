/*
 * Shows the unpaid-report screen as a ReportUnpaidView and sets its layout in onCreate. Its four
 * views are built on first read by ReportUnpaidViewFactory, each given the activity and its own
 * index from 0 to 3.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import reportunpaid.ReportUnpaidView
import android.os.Bundle
import com.lanviren.taxi.driver.R
import app.driver.ui3.ReportUnpaidViewFactory
import base.BaseScreenActivity

class DriverReportUnpaidActivity : BaseScreenActivity(), ReportUnpaidView {
    /**
     * Mode NONE skips locking, so each value should first be read from one thread.
     */
    @JvmField val unpaidHeaderView = lazy(LazyThreadSafetyMode.NONE, ReportUnpaidViewFactory(this, 0))
    @JvmField val unpaidListView = lazy(LazyThreadSafetyMode.NONE, ReportUnpaidViewFactory(this, 1))
    @JvmField val unpaidTotalView = lazy(LazyThreadSafetyMode.NONE, ReportUnpaidViewFactory(this, 2))
    @JvmField val unpaidEmptyView = lazy(LazyThreadSafetyMode.NONE, ReportUnpaidViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.driver_screen_report_unpaid)
    }
}
