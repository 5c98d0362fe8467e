package com.lanviren.taxi.driver.view

import content.Checks
import stripe.StripeInfoView
import android.os.Bundle
import com.lanviren.taxi.driver.R
import app.driver.ui3.StripeInfoViewFactory
import base.BaseScreenActivity

class DriverStripeInfoActivity : BaseScreenActivity(), StripeInfoView {
    /**
     * Views come from the factory lazily, chosen by index, on first read. NONE means no
     * synchronization, so read them from one thread.
     */
    private val stripeViewModel by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 0))
    private val stripeAccountView by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 1))
    private val stripeStatusView by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 2))
    private val stripeActionView by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 3))
    private val stripeDetailsView by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.driver_screen_stripe_info)
    }
}
