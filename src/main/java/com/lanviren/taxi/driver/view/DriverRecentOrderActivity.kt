/*
 * Shows one recent order: onCreate sets its layout unless super.onCreate has already finished the
 * activity. Fifteen private views are declared through Lazies holders over RecentOrderProviders
 * indices 0 to 14.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import base.BaseActivity
import driverui.RecentOrderProviders
import lazies.Lazies
import recentorder.DriverRecentOrderView
import screens.ScreenSetup

class DriverRecentOrderActivity : BaseActivity(), DriverRecentOrderView {
    /**
     * As `by` delegates, these views are reached only through their getters inside this class; the
     * provider indices do not follow the declaration order, so a view must be matched to its index
     * one by one.
     */
    private val orderTitle by Lazies.create(RecentOrderProviders(this, 0))
    private val dateView by Lazies.create(RecentOrderProviders(this, 11))
    private val distanceView by Lazies.create(RecentOrderProviders(this, 12))
    private val fareView by Lazies.create(RecentOrderProviders(this, 13))
    private val orderTipView by Lazies.create(RecentOrderProviders(this, 14))
    private val orderPickupView by Lazies.create(RecentOrderProviders(this, 1))
    private val orderDropoffView by Lazies.create(RecentOrderProviders(this, 2))
    private val orderDriverView by Lazies.create(RecentOrderProviders(this, 3))
    private val orderCarView by Lazies.create(RecentOrderProviders(this, 4))
    private val orderRatingView by Lazies.create(RecentOrderProviders(this, 5))
    private val orderPaymentView by Lazies.create(RecentOrderProviders(this, 6))
    private val receiptView by Lazies.create(RecentOrderProviders(this, 7))
    private val orderNoteView by Lazies.create(RecentOrderProviders(this, 8))
    private val shareButton by Lazies.create(RecentOrderProviders(this, 9))
    private val reportButton by Lazies.create(RecentOrderProviders(this, 10))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves the activity with no content layout while it finishes.
        if (isFinishing) return
        ScreenSetup.setContentLayout(this, 2131558536)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
