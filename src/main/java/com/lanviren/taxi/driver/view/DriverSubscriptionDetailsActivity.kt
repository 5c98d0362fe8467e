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
    private val subscriptionDateView by Lazies.of(SubscriptionDetailsViewFactory(this, 2))
    private val subscriptionStatusView by Lazies.of(SubscriptionDetailsViewFactory(this, 3))
    private val subscriptionRenewView by Lazies.of(SubscriptionDetailsViewFactory(this, 4))
    private val subscriptionCancelView by Lazies.of(SubscriptionDetailsViewFactory(this, 5))
    private val subscriptionHistoryView by Lazies.of(SubscriptionDetailsViewFactory(this, 6))
    private val subscriptionInvoiceView by Lazies.of(SubscriptionDetailsViewFactory(this, 7))
    private val subscriptionSupportView by Lazies.of(SubscriptionDetailsViewFactory(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This returns before the layout is set, so the findViewById calls below never run on a
        // finishing activity.
        if (this.isFinishing) {
            return
        }
        Checks.setScreenContent(this, R.layout.driver_screen_subscription_details)
        // Both lookups need the layout set above. A missing id yields null and the background
        // assignment throws. Each view gets its own getGradientForCard() call.
        findViewById<View>(R.id.subscription_header_background).background = this.getGradientForCard()
        findViewById<View>(R.id.subscription_details_background).background = this.getGradientForCard()
    }
}
