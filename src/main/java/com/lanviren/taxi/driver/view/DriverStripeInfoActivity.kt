/*
 * Shows the Stripe information screen as a StripeInfoView and sets its layout in onCreate. Its
 * five views are built on first read by StripeInfoViewFactory with indices 0 to 4.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import stripe.StripeInfoView
import android.os.Bundle
import com.lanviren.taxi.driver.R
import app.driver.ui3.StripeInfoViewFactory
import base.BaseScreenActivity

class DriverStripeInfoActivity : BaseScreenActivity(), StripeInfoView {
    /**
     * Each Lazy runs its factory at most once and caches the result. Mode NONE drops locking.
     */
    @JvmField val stripeViewModel = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 0))
    @JvmField val stripeAccountView = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 1))
    @JvmField val stripeStatusView = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 2))
    @JvmField val stripeActionView = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 3))
    @JvmField val stripeDetailsView = lazy(LazyThreadSafetyMode.NONE, StripeInfoViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.driver_screen_stripe_info)
    }
}
