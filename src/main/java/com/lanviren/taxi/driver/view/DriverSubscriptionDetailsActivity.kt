/*
 * Shows the driver's subscription details screen. Nine views are obtained on first use through
 * SubscriptionDetailsViewFactory with indices 0 to 8. onCreate sets the layout and gives two views
 * card gradient backgrounds.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import drawables.getGradientForCard
import app.driver.ui2.DriverContext
import util.Lazies
import android.os.Bundle
import com.lanviren.taxi.driver.R
import android.view.View
import screens.SubscriptionDetailsViewFactory
import base.BaseScreenActivity

class DriverSubscriptionDetailsActivity : BaseScreenActivity(), DriverContext {
    @JvmField val subscriptionPlanView = Lazies.of(SubscriptionDetailsViewFactory(this, 0))
    @JvmField val subscriptionPriceView = Lazies.of(SubscriptionDetailsViewFactory(this, 1))
    @JvmField val subscriptionDateView = Lazies.of(SubscriptionDetailsViewFactory(this, 2))
    @JvmField val subscriptionStatusView = Lazies.of(SubscriptionDetailsViewFactory(this, 3))
    @JvmField val subscriptionRenewView = Lazies.of(SubscriptionDetailsViewFactory(this, 4))
    @JvmField val subscriptionCancelView = Lazies.of(SubscriptionDetailsViewFactory(this, 5))
    @JvmField val subscriptionHistoryView = Lazies.of(SubscriptionDetailsViewFactory(this, 6))
    @JvmField val subscriptionInvoiceView = Lazies.of(SubscriptionDetailsViewFactory(this, 7))
    @JvmField val subscriptionSupportView = Lazies.of(SubscriptionDetailsViewFactory(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before setting content when the activity is already finishing after the base
        // onCreate, so no view lookups run.
        if (this.isFinishing) {
            return
        }
        Checks.setScreenContent(this, R.layout.driver_screen_subscription_details)
        // Both lookups come after setScreenContent, so the ids are searched in the layout it sets.
        // A missing view would make the background assignment throw.
        findViewById<View>(R.id.subscription_header_background).background = this.getGradientForCard()
        findViewById<View>(R.id.subscription_details_background).background = this.getGradientForCard()
    }
}
